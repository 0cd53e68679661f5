package app.advert2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Behaves exactly like NoOpStringFunction: it null-checks a String argument and returns
 * Unit.
 */
public final class NoOpStringFunctionTwo extends Lambda implements Function1 {

    public static final NoOpStringFunctionTwo instance = new NoOpStringFunctionTwo();

    public NoOpStringFunctionTwo() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-String argument throws ClassCastException from the cast.
        Intrinsics.checkNotNullParameter((String) obj, "it");
        return Unit.INSTANCE;
    }
}
