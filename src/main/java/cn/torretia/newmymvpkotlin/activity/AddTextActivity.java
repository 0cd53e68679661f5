/*
 * Sets up the add-text screen. Its only setup routes taps on tvAddOk through a ViewClickListener
 * bound to this activity.
 */
package cn.torretia.newmymvpkotlin.activity;

import app.base.BaseActivity;
import app.click.ViewClickListener;

import cn.torretia.newmymvpkotlin.databinding.ActivityAddTextBinding;

public final class AddTextActivity extends BaseActivity<ActivityAddTextBinding> {
    public static final int defaultValue = 0;

    @Override
    public void initData() {
        ((ActivityAddTextBinding) getBinding()).tvAddOk.setOnClickListener(new ViewClickListener(this));
    }
}
