/*
 * Namespace class, closed to instances by its private constructor, for a one-argument Kotlin
 * callback that keeps a view reference.
 */
package anim;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewAnimator {
    private ViewAnimator() {
    }

    /**
     * Animation callback that holds the animated view and does nothing.
     */
    public static final class ViewEndCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
        public final View view;

        public ViewEndCallback(View view) {
            // Arity 1 matches Function1.
            super(1);
            this.view = view;
        }

        @Override
        public Unit invoke(Integer type) {
            // The integer argument is ignored, including null.
            return Unit.INSTANCE;
        }
    }
}
