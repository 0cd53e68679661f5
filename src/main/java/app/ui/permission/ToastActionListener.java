/*
 * Handles the accept and refuse buttons of the permission request dialog by mode. Mode 0 passes
 * true to the dialog's dataCall, any other mode passes false, and both then dismiss the dialog.
 */
package app.ui.permission;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Accept (mode 0) or refuse button of the permission request dialog.
 */
public final class ToastActionListener implements View.OnClickListener {

    public final PermissionToastDialog dialog;
    public final int mode;

    public ToastActionListener(PermissionToastDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                PermissionToastDialog accept = dialog;
                // Fails fast with NullPointerException if the listener was constructed with a null
                // dialog.
                Intrinsics.checkNotNullParameter(accept, "this$0");
                // A null dataCall is allowed; the click then only dismisses.
                Function1<? super Boolean, Unit> function1 = accept.dataCall;
                if (function1 != null) {
                    function1.invoke(true);
                }
                // Dismiss follows the callback, so the callback runs while the dialog is still
                // showing.
                accept.dismiss();
                break;

            default:
                PermissionToastDialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Function1<? super Boolean, Unit> callback = dialog.dataCall;
                if (callback != null) {
                    callback.invoke(false);
                }
                dialog.dismiss();
                break;
        }
    }
}
