/*
 * Lets a Kotlin one-argument function stand in for an IndexCallback, forwarding each value
 * unchanged.
 */
package app.callback;

import callback.IndexCallback;

import kotlin.jvm.functions.Function1;

/**
 * IndexCallback made of a function.
 */
public final class Function1Wrapper<T> implements IndexCallback<T> {
    private final Function1<? super T, ?> function;

    public Function1Wrapper(Function1<? super T, ?> function) {
        this.function = function;
    }

    @Override
    public void call(T value) {
        // Whatever the function returns is dropped.
        function.invoke(value);
    }
}
