/*
 * A single shared cancel listener for the file chooser dialog. When the dialog is dismissed
 * without a choice, it answers the pending ServiceH5Activity.filePathCallback with null, so the
 * WebView's upload request ends as cancelled.
 */
package app.webview;

import android.content.DialogInterface;
import android.net.Uri;
import android.webkit.ValueCallback;

import cn.torretia.newmymvpkotlin.activity.ServiceH5Activity;

public final class FileChooserCancelListener implements DialogInterface.OnCancelListener {
    public static final FileChooserCancelListener instance = new FileChooserCancelListener();

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        ValueCallback<Uri[]> valueCallback = ServiceH5Activity.filePathCallback;
        if (valueCallback != null) {
            valueCallback.onReceiveValue(null);
        }
    }
}
