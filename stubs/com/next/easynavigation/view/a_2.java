// Stand-in for the EasyNavigation library's tab click listener (com.next.easynavigation.view.a_2): a tab's view id is its page.
package com.next.easynavigation.view;

import android.view.View;

public final class a_2 implements View.OnClickListener {
    private final EasyNavigationBar bar;

    public a_2(EasyNavigationBar bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View v) {
        bar.k.setCurrentItem(v.getId(), false);
    }
}
