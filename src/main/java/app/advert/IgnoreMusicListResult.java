/*
 * Shared singleton callback that takes a Boolean and ignores it.
 */
package app.advert;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreMusicListResult extends Lambda implements Function1 {
    public static final IgnoreMusicListResult INSTANCE = new IgnoreMusicListResult();

    public IgnoreMusicListResult() {
        super( 1);
    }

    /**
     * A null or non-Boolean argument throws at the cast or unboxing; otherwise the value is
     * dropped.
     */
    @Override
    public Object invoke(Object obj) {
        ((Boolean)obj).booleanValue();
        return Unit.INSTANCE;
    }
}
