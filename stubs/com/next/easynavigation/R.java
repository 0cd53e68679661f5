// Stand-in for the EasyNavigation library's R class (com.next.easynavigation.R). Its tab layout lives in stubs/res and
// is compiled into the app's R by the one non-namespaced aapt run, so these classes inherit the app's ids.
package com.next.easynavigation;

public final class R {

    private R() {
    }

    public static final class id extends com.jiujiangym.turewords.R.id {
    }

    public static final class layout extends com.jiujiangym.turewords.R.layout {
    }
}
