package app.advert2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A one-argument function that rejects a null String and returns Unit. Use the shared
 * instance.
 */
public final class NoOpStringFunction extends Lambda implements Function1 {

    public static final NoOpStringFunction instance = new NoOpStringFunction();

    public NoOpStringFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-String argument fails the cast with ClassCastException before the null check runs.
        Intrinsics.checkNotNullParameter((String) obj, "it");
        return Unit.INSTANCE;
    }
}
