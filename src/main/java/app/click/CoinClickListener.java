/*
 * Click handler for the coin screen. Whatever kind it was built with, a click takes the activity's
 * spin controller and starts its spin, so the kind value does not change the outcome.
 */
package app.click;

import android.view.View;

import app.ui.spin.SpinController;
import cn.torretia.newmymvpkotlin.activity.CoinActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CoinClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick; both 0 and any other value lead to the same startSpin
     * call.
     */
    public final int kind;
    public final CoinActivity activity;

    public CoinClickListener(CoinActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                {
                    CoinActivity activity = this.activity;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    SpinController coinTool = activity.spinController;
                    // If the activity's spinController has not been assigned yet, the click throws
                    // Kotlin's uninitialized-property exception instead of spinning. The
                    // controller must therefore be set before the view can be clicked.
                    if (coinTool == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("coinTool");
                        throw null;
                    }
                    coinTool.startSpin();
                    return;
                }
            default:
                {
                    CoinActivity activity = this.activity;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    SpinController coinTool = activity.spinController;
                    if (coinTool == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("coinTool");
                        throw null;
                    }
                    coinTool.startSpin();
                    return;
                }
        }
    }
}
