/*
 * The only wiring here sends taps on the ivTong image to ViewClickListener for this activity.
 */
package cn.torretia.newmymvpkotlin.activity;

import app.base.BaseActivity;

import app.click.ViewClickListener;

import cn.torretia.newmymvpkotlin.databinding.ActivityQianBinding;

public final class QianActivity extends BaseActivity<ActivityQianBinding> {

    public static final int STABILITY = 0;

    @Override
    public void initData() {

        ((ActivityQianBinding) getBinding()).ivTong.setOnClickListener(new ViewClickListener(this));
    }
}
