package app.font;

import android.os.Handler;

import res.FontLoader;

/**
 * Turns a loader result into a load or error callback and passes the handler through unchanged.
 */
public class TypefaceResultCallback implements FontCallbacks.FontCallback {

    private final FontLoader.FontLoadCallback callback;
    private final Handler handler;

    public TypefaceResultCallback(FontLoader.FontLoadCallback callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    @Override
    public void onResult(Object o) {
        FontManager.FontResult result = (FontManager.FontResult) o;
        // A null result is reported as error code 1.
        if (result == null) {
            callback.onFontError(1, handler);
            return;
        }
        int resultCode = result.resultCode;
        // Code 0 means success. Any other code is passed on as the error.
        if (resultCode == 0) {
            callback.onFontLoaded(result.typeface, handler);
        } else {
            callback.onFontError(resultCode, handler);
        }
    }
}
