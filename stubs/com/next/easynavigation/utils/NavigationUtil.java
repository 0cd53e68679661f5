// Stand-in for com.next.easynavigation.utils.NavigationUtil (EasyNavigation library): the two size helpers MainActivity uses.
package com.next.easynavigation.utils;

import android.content.Context;

public final class NavigationUtil {

    private NavigationUtil() {
    }

    /** Width of the screen in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** A size in pixels as scaled pixels (sp), rounded. */
    public static int px2sp(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
