/*
 * Bridges a Kotlin function to IntCallback so that callers can pass a lambda.
 */
package listener;

import app.callback.IntCallback;

import kotlin.jvm.functions.Function1;

/**
 * IntCallback made of a function.
 */
public final class NumberListener implements IntCallback {
    private final Function1<? super Integer, ?> function;

    public NumberListener(Function1<? super Integer, ?> function) {
        this.function = function;
    }

    @Override
    public void onValue(int value) {
        // The int is boxed to Integer, and the function's result is discarded.
        function.invoke(value);
    }
}
