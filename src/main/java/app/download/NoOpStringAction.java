/*
 * Accepts a non-null String and does nothing with it; INSTANCE serves callers that need a String
 * function with no effect.
 */
package app.download;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

 public final class NoOpStringAction extends Lambda<Unit> implements Function1<String, Unit> {
    public static final NoOpStringAction INSTANCE = new NoOpStringAction();

    public final Unit invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public NoOpStringAction() {
        super(1);
    }
}
