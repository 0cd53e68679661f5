/*
 * Handles the two buttons of the permission refusal dialog, selected by mode. Mode 0 tries to open
 * this app's details page in system settings, falls back to the general application settings list
 * if that throws, and reports true. Any other mode reports false. Both paths call the dialog's
 * dataCall when set and then dismiss the dialog.
 */
package app.ui.permission;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Go-to-settings (mode 0) or refuse button of the permission refusal dialog.
 */
public final class SettingsActionListener implements View.OnClickListener {

    public final PermissionToastDialog dialog;
    public final int mode;

    public SettingsActionListener(PermissionToastDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                PermissionToastDialog settings = dialog;
                // Throws NullPointerException naming this$0 if the listener was built with a null
                // dialog.
                Intrinsics.checkNotNullParameter(settings, "this$0");
                try {
                    // The data URI is package: followed by this app's package name, which scopes
                    // the settings page to this app.
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse(Intrinsics.stringPlus("package:", settings.getContext().getPackageName())));
                    settings.getContext().startActivity(intent);
                } catch (Exception unused) {
                    // fall back to the general application settings
                    settings.getContext().startActivity(new Intent("android.settings.APPLICATION_SETTINGS"));
                }
                // The callback runs right after the settings screen is launched, not when the user
                // returns. So true here means only that settings were opened.
                Function1<? super Boolean, Unit> function1 = settings.dataCall;
                if (function1 != null) {
                    function1.invoke(true);
                }
                settings.dismiss();
                break;

            default:
                PermissionToastDialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Function1<? super Boolean, Unit> callback = dialog.dataCall;
                if (callback != null) {
                    callback.invoke(false);
                }
                // The refuse path reports false and closes the dialog without opening any
                // settings.
                dialog.dismiss();
                break;
        }
    }
}
