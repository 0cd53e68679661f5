package app.ui.permission;

import android.view.View;

import f7.j_2;
import o7.b_2;

import u5.e_2;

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
        // Mode 0 reports true; every other mode reports false.
        switch (mode) {
            case 0:
                PermissionToastDialog accept = dialog;
                e_2.i(accept, "this$0");
                // The callback runs before dismiss, so its handler sees the dialog still showing.
                b_2<? super Boolean, j_2> function1 = accept.callback;
                // A missing callback still lets the button close the dialog.
                if (function1 != null) {
                    function1.invoke(true);
                }
                accept.dismiss();
                break;

            default:
                PermissionToastDialog dialog = this.dialog;
                e_2.i(dialog, "this$0");
                b_2<? super Boolean, j_2> callback = dialog.callback;
                // Same as the accept path except for the value passed, so the caller always gets
                // an answer.
                if (callback != null) {
                    callback.invoke(false);
                }
                dialog.dismiss();
                break;
        }
    }
}
