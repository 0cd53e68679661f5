package util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.base.AppClient;

/**
 * Short toasts on the app context, shown on the main thread, and a debug log. showToast,
 * showShortToast and showMessage are other names of show. The binding classes also find their
 * views here (findChildViewById, findView).
 */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void show(String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(AppClient.getAppContext(), msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> show(msg));
        }
    }

    public static void showToast(String msg) {
        show(msg);
    }

    public static void showShortToast(String msg) {
        show(msg);
    }

    public static void showMessage(String msg) {
        show(msg);
    }

    /**
     * Logs msg under tag, or under "AD" when tag is null. mask is not used.
     */
    public static void show(Object msg, String tag, int mask) {
        Log.d(tag != null ? tag : "AD", String.valueOf(msg));
    }

    public static void showToast(Object msg, String tag, int mask) {
        show(msg, tag, mask);
    }

    /**
     * The splash screen's error message: shown to the user, as showMessage(String).
     */
    public static void showMessage(Object msg, String tag, int mask) {
        show(String.valueOf(msg));
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
