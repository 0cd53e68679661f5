package app.ui.permission;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import f7.j_2;
import o7.b_2;

import u5.e_2;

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
        // Mode 0 opens settings and reports true; any other mode reports false.
        switch (mode) {
            case 0:
                PermissionToastDialog settings = dialog;
                e_2.i(settings, "this$0");
                try {
                    // The "package:" URI targets this app's own details page rather than the
                    // general settings list.
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse(e_2.o("package:", settings.getContext().getPackageName())));
                    settings.getContext().startActivity(intent);
                } catch (Exception unused) {
                    // fall back to the general application settings
                    settings.getContext().startActivity(new Intent("android.settings.APPLICATION_SETTINGS"));
                }
                // true here means only that the user chose to go to settings. The permission may
                // still not be granted when the callback runs.
                b_2<? super Boolean, j_2> function1 = settings.callback;
                if (function1 != null) {
                    function1.invoke(true);
                }
                // The dialog is dismissed after the settings activity has been started and the
                // callback has run.
                settings.dismiss();
                break;

            default:
                PermissionToastDialog break_ = dialog;
                e_2.i(break_, "this$0");
                b_2<? super Boolean, j_2> function12 = break_.callback;
                if (function12 != null) {
                    // Refusing reports false, and the dialog closes even when no callback is set.
                    function12.invoke(false);
                }
                break_.dismiss();
                break;
        }
    }
}
