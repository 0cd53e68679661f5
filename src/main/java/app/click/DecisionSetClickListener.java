/*
 * Handles three clicks on the decision settings screen. Kind 0 copies the music checkbox state
 * into the static DecisionSetActivity.isOpenMusic flag, and kind 1 copies the turntable checkbox
 * into isTurntable. Any other kind writes both static flags to shared preferences and closes the
 * activity. The checkbox kinds change only memory, so a setting is stored only once that last kind
 * runs.
 */
package app.click;

import android.app.Activity;
import android.view.View;

import app.base.BaseActivity;
import cn.torretia.newmymvpkotlin.activity.DecisionSetActivity;
import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.databinding.ActivityDecisionSetBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DecisionSetClickListener implements View.OnClickListener {
    public final int kind;
    public final DecisionSetActivity activity;

    public DecisionSetClickListener(DecisionSetActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                {
                    BaseActivity activity = this.activity;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    DecisionSetActivity.isOpenMusic = ((ActivityDecisionSetBinding) activity.getBinding()).cbMusic.isChecked();
                    return;
                }
            case 1:
                {
                    BaseActivity activity = this.activity;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    DecisionSetActivity.isTurntable = ((ActivityDecisionSetBinding) activity.getBinding()).cbTurntable.isChecked();
                    return;
                }
            default:
                {
                    Activity activity = this.activity;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Both keys are written from the static fields, so whatever kinds 0 and 1 set
                    // earlier is what gets saved. finish() runs only after both puts.
                    AppClient.getSharedPf().putBoolean("isOpenMusic", DecisionSetActivity.isOpenMusic);
                    AppClient.getSharedPf().putBoolean("isTurntable", DecisionSetActivity.isTurntable);
                    activity.finish();
                    return;
                }
        }
    }
}
