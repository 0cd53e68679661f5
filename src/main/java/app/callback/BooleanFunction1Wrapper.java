/*
 * Adapts a Kotlin one-argument function to AdLoadCallback, so a lambda can stand where that
 * listener is expected.
 */
package app.callback;

import kotlin.jvm.functions.Function1;

import listener.AdLoadCallback;

/**
 * AdLoadCallback made of a function.
 */
public final class BooleanFunction1Wrapper implements AdLoadCallback {
    private final Function1<? super Boolean, ?> function;

    public BooleanFunction1Wrapper(Function1<? super Boolean, ?> function) {
        this.function = function;
    }

    @Override
    public void onResult(boolean b) {
        // The boolean is boxed; the function's return value is discarded.
        function.invoke(b);
    }
}
