package listener;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import cn.torretia.permissions.ui.PermissionsActivity;

import kotlin.jvm.functions.Function1;

import result.PermissionResult;

/**
 * Buttons of the all-files access dialog: kind 0 opens the system setting, which
 * PermissionsActivity checks again on its return; kind 1 reports a denial and closes the activity.
 */
public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    private final PermissionsActivity activity;
    private final int kind;

    public PermissionDialogClickListener(PermissionsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent);
            activity.setPendingSettingsReturn(true);
        } else {
            Function1<Boolean, ?> callback = PermissionResult.getCallback();
            if (callback != null) {
                callback.invoke(false);
            }
            activity.finish();
        }
    }
}
