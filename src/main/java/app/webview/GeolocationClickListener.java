/*
 * Answers a page's geolocation permission request when a dialog button is pressed. The WebView
 * callback, the origin and the remember flag are captured at construction, and mode alone decides
 * the answer; the clicked button index is ignored. Both branches pass the remember flag through
 * unchanged, so a true value makes WebView keep the decision for that origin.
 */
package app.webview;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import kotlin.jvm.internal.Intrinsics;

public final class GeolocationClickListener implements DialogInterface.OnClickListener {
    // 0 grants the location permission, any other value denies it
    public final int mode;
    public final GeolocationPermissions.Callback callback;
    public final String origin;
    public final boolean remember;

    public GeolocationClickListener(GeolocationPermissions.Callback callback, String origin, boolean remember, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.origin = origin;
        this.remember = remember;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0:
                GeolocationPermissions.Callback callback = this.callback;
                String origin = this.origin;
                boolean remember = this.remember;
                // Throws if the captured callback or origin is null, before the page gets any
                // answer.
                Intrinsics.checkNotNullParameter(callback, "$callback");
                Intrinsics.checkNotNullParameter(origin, "$origin");
                callback.invoke(origin, true, remember);
                return;
            default:
                GeolocationPermissions.Callback denyCallback = this.callback;
                String denyOrigin = this.origin;
                boolean denyRemember = this.remember;
                Intrinsics.checkNotNullParameter(denyCallback, "$callback");
                Intrinsics.checkNotNullParameter(denyOrigin, "$origin");
                denyCallback.invoke(denyOrigin, false, denyRemember);
                return;
        }
    }
}
