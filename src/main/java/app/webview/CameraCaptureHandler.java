/*
 * Runs once a permission request finishes, receiving whether it was granted. When granted, it
 * creates a JPEG file in the external storage root, named after the calling thread's CPU time in
 * milliseconds. It stores that file's Uri in ServiceH5Activity.cameraImageUri and starts the
 * system camera under request code 1. When denied, it answers the WebView's pending file chooser
 * with null and shows a toast.
 */
package app.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.webkit.ValueCallback;

import androidx.core.content.FileProvider;

import util.ToastUtil;

import cn.torretia.newmymvpkotlin.activity.ServiceH5Activity;
import cn.torretia.newmymvpkotlin.tool.serverh5tool.DownloadProvider;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class CameraCaptureHandler extends Lambda implements Function1 {
    public final Activity activity;

    public CameraCaptureHandler(Activity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            File file = new File(Environment.getExternalStorageDirectory().getPath() + "/"
                    + SystemClock.currentThreadTimeMillis() + ".jpg");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Activity activity = this.activity;
                ServiceH5Activity.cameraImageUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".downloadhelper.fileprovider", file);
            } else {
                ServiceH5Activity.cameraImageUri = Uri.fromFile(file);
            }
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // "output" is the MediaStore.EXTRA_OUTPUT key, which asks the camera app to write the
            // full image to this Uri.
            intent.putExtra("output", ServiceH5Activity.cameraImageUri);
            this.activity.startActivityForResult(intent, 1);
        } else {
            ValueCallback<Uri[]> valueCallback = ServiceH5Activity.filePathCallback;
            if (valueCallback != null) {
                // Null resolves the pending chooser as cancelled, since WebView expects every
                // accepted chooser request to get an answer.
                valueCallback.onReceiveValue(null);
            }
            ToastUtil.showToast("没有获取到权限，我们无法为您服务哦");
        }
        return Unit.INSTANCE;
    }
}
