/*
 * Adapts two Kotlin functions to ResultCallback: success data goes to the first and messages to
 * the second, as LoginTask uses it.
 */
package app.callback;

import callback.ResultCallback;

import kotlin.jvm.functions.Function1;

/**
 * ResultCallback made of two functions.
 */
public final class PresenterCallbacks<T> implements ResultCallback<T> {
    private final Function1<? super T, ?> onSuccess;
    private final Function1<? super String, ?> onMessage;

    /**
     * Neither function is null-checked here, so a null fails only when that path is first invoked.
     */
    public PresenterCallbacks(Function1<? super T, ?> onSuccess, Function1<? super String, ?> onMessage) {
        this.onSuccess = onSuccess;
        this.onMessage = onMessage;
    }

    @Override
    public void getSuccessful(T data) {
        onSuccess.invoke(data);
    }

    @Override
    public void getMessage(String message) {
        onMessage.invoke(message);
    }
}
