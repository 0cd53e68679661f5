/*
 * Adapts a Kotlin three-argument function to ActivityCallback, so each state change reaches the
 * function with the activity and both flags in the same order.
 */
package callbacks;

import android.app.Activity;

import app.callback.ActivityCallback;

import kotlin.jvm.functions.Function3;

/**
 * ActivityCallback made of a function.
 */
public final class CallbackWrapper implements ActivityCallback {
    private final Function3<? super Activity, ? super Boolean, ? super Boolean, ?> function;

    public CallbackWrapper(Function3<? super Activity, ? super Boolean, ? super Boolean, ?> function) {
        this.function = function;
    }

    @Override
    public void onActivityStateChanged(Activity activity, boolean lastStopped, boolean unused) {
        // The function's return value is discarded.
        function.invoke(activity, lastStopped, unused);
    }
}
