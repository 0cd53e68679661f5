package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import listener.AdLoadCallback;

/**
 * A failed login or refresh: reports false; the stored user stays as it was.
 */
public final class LoginErrorHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final AdLoadCallback tf;

    public LoginErrorHandler(AdLoadCallback tf) {
        super(1);
        this.tf = tf;
    }

    @Override
    public Unit invoke(String message) {
        tf.onResult(false);
        return Unit.INSTANCE;
    }
}
