/*
 * Accepts a value, casts it to String and reads CustomWebViewClient.statusCode, keeping neither,
 * so a call leaves no effect.
 */
package app.webview;

import android.webkit.ValueCallback;

public final class EmptyValueCallback implements ValueCallback {
    public static final EmptyValueCallback instance = new EmptyValueCallback();

    @Override
    public final void onReceiveValue(Object obj) {
        String value = (String) obj;
        int statusCode = CustomWebViewClient.statusCode;
    }
}
