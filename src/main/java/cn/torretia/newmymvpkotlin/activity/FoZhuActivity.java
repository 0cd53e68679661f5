/*
 * Shows a hand-strings view whose skin index comes from shared preferences under handSkinPosition,
 * and keeps a floating text that initData replaces through DataHelperKt. Item selections on the
 * view go to FoZhuMultiListener, and ivStart taps go to a ViewClickListener. eventData handles two
 * integer message types. Type 0 switches the skin only when the index changes, and type 1 saves
 * levitationPosition and rereads the floating text.
 */
package cn.torretia.newmymvpkotlin.activity;

import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.databinding.ActivityFoZhuBinding;

import app.base.BaseActivity;
import app.click.FoZhuMultiListener;
import app.click.ViewClickListener;
import app.ui.spin.DataHelperKt;

import kotlin.jvm.internal.Intrinsics;

public final class FoZhuActivity extends BaseActivity<ActivityFoZhuBinding> {
    public static final int INITIAL_VALUE = 0;
    public int resumeCount;

    public int handSkinPosition;
    /**
     * The default text is replaced in initData.
     */
    public String levitationText = "功德+1";

    @Override
    public void initData() {
        handSkinPosition = AppClient.getSharedPf().getInt("handSkinPosition");
        levitationText = DataHelperKt.getLevitationText();
        DataHelperKt.applyHandSkin(handSkinPosition, ((ActivityFoZhuBinding) getBinding()).viewHandStrings);
        ((ActivityFoZhuBinding) getBinding()).viewHandStrings.setOnItemSelectedListener(new FoZhuMultiListener(this));
        ((ActivityFoZhuBinding) getBinding()).ivStart.setOnClickListener(new ViewClickListener(this));
    }

    @Override
    public void eventData(Object data, String postName, String sendName, int messageType) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(postName, "postName");
        Intrinsics.checkNotNullParameter(sendName, "sendName");
        super.eventData(data, postName, sendName, messageType);
        // When the index equals the current skin, nothing is reapplied. For example, receiving 2
        // while showing skin 2 does nothing.
        if (messageType == 0 && (data instanceof Integer) && (handSkinPosition != ((Number) data).intValue())) {
            handSkinPosition = ((Number) data).intValue();
            DataHelperKt.applyHandSkin(handSkinPosition, ((ActivityFoZhuBinding) getBinding()).viewHandStrings);
        }
        if (messageType == 1 && (data instanceof Integer)) {
            AppClient.getSharedPf().putInt("levitationPosition", ((Number) data).intValue());
            // The text is reread only after the new position has been written.
            levitationText = DataHelperKt.getLevitationText();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Incremented on each resume.
        resumeCount++;
    }
}
