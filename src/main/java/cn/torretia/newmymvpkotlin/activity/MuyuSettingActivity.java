/*
 * Activity bound to the muyu settings layout whose initData adds no setup of its own.
 */
package cn.torretia.newmymvpkotlin.activity;

import app.base.BaseActivity;

import cn.torretia.newmymvpkotlin.databinding.ActivityMuyuSettingBinding;

public final class MuyuSettingActivity extends BaseActivity<ActivityMuyuSettingBinding> {
    @Override // app.base.BaseActivity
    public void initData() {
    }
}
