/*
 * Adapts Android's three-method AnimationListener to one Kotlin function, so a caller can branch
 * on the code it receives.
 */
package listener;

import android.view.animation.Animation;

import kotlin.jvm.functions.Function1;

/**
 * Reports an animation's start as 1, end as 2 and repeat as 3.
 */
public final class AnimationEndListener implements Animation.AnimationListener {
    /**
     * Each callback discards the function's result.
     */
    private final Function1<? super Integer, ?> function;

    public AnimationEndListener(Function1<? super Integer, ?> function) {
        this.function = function;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        function.invoke(1);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The Animation argument is not passed on, only the code.
        function.invoke(2);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        function.invoke(3);
    }
}
