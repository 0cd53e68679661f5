package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import listener.AdLoadCallback;

/**
 * The server refused the logout or deletion: reports false; the user stays logged in.
 */
public final class LogoutErrorHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final AdLoadCallback tf;

    public LogoutErrorHandler(AdLoadCallback tf) {
        super(1);
        this.tf = tf;
    }

    @Override
    public Unit invoke(String message) {
        tf.onResult(false);
        return Unit.INSTANCE;
    }
}
