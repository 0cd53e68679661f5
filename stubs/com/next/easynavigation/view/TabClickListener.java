// Stand-in for the EasyNavigation library's tab click listener (the decompiled code named it
// com.next.easynavigation.view.a_2): a tab's view id is its page.
package com.next.easynavigation.view;

import android.view.View;

public final class TabClickListener implements View.OnClickListener {
    private final EasyNavigationBar bar;

    public TabClickListener(EasyNavigationBar bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View v) {
        bar.mViewPager.setCurrentItem(v.getId(), false);
    }
}
