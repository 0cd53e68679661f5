/*
 * Runs after a permission request, receiving whether it was granted. If it was, it opens a system
 * chooser for openable images and starts it under request code 1, the same code
 * CameraCaptureHandler uses. If not, it answers the pending WebView file chooser with null and
 * shows a toast.
 */
package app.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

import util.ToastUtil;

import cn.torretia.newmymvpkotlin.activity.ServiceH5Activity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class GalleryPickerHandler extends Lambda implements Function1 {
    public final Activity activity;

    public GalleryPickerHandler(Activity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            // OPENABLE limits the results to items that can be opened as a stream.
            intent.addCategory("android.intent.category.OPENABLE");
            intent.setType("image/*");
            this.activity.startActivityForResult(Intent.createChooser(intent, "File Browser"), 1);
        } else {
            ValueCallback<Uri[]> valueCallback = ServiceH5Activity.filePathCallback;
            if (valueCallback != null) {
                valueCallback.onReceiveValue(null);
            }
            ToastUtil.showToast("没有获取到权限，我们无法为您服务哦");
        }
        return Unit.INSTANCE;
    }
}
