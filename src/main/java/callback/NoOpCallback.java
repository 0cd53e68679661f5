/*
 * Kotlin one-argument function that ignores its argument and returns Unit, for callers that
 * require a Function1.
 */
package callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Animation callback that does nothing.
 */
public final class NoOpCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public NoOpCallback(Object ignored) {
        // Declares an arity of one.
        super(1);
    }

    @Override
    public Unit invoke(Object value) {
        return Unit.INSTANCE;
    }
}
