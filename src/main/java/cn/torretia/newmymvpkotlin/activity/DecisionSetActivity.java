/*
 * Mirrors two static flags, isOpenMusic and isTurntable, into the cbMusic and cbTurntable
 * checkboxes when the screen opens. Those two boxes and tvSEtOk each get a
 * DecisionSetClickListener, told apart by index 0, 1 and 2. Because the flags are static, every
 * instance shares them, and their values last beyond any single activity.
 */
package cn.torretia.newmymvpkotlin.activity;

import app.base.BaseActivity;
import app.click.DecisionSetClickListener;

import cn.torretia.newmymvpkotlin.databinding.ActivityDecisionSetBinding;

public final class DecisionSetActivity extends BaseActivity<ActivityDecisionSetBinding> {
    public static boolean isOpenMusic;
    public static boolean isTurntable;

    @Override
    public void initData() {
        ((ActivityDecisionSetBinding) getBinding()).cbMusic.setChecked(isOpenMusic);
        ((ActivityDecisionSetBinding) getBinding()).cbTurntable.setChecked(isTurntable);
        ((ActivityDecisionSetBinding) getBinding()).cbMusic.setOnClickListener(new DecisionSetClickListener(this, 0));
        ((ActivityDecisionSetBinding) getBinding()).cbTurntable.setOnClickListener(new DecisionSetClickListener(this, 1));
        ((ActivityDecisionSetBinding) getBinding()).tvSEtOk.setOnClickListener(new DecisionSetClickListener(this, 2));
    }
}
