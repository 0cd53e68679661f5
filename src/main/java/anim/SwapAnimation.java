package anim;

import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * Shakes a view sideways by a tenth of its width, five times over the duration.
 */
public final class SwapAnimation extends TranslateAnimation {
    public SwapAnimation() {
        super(RELATIVE_TO_SELF, -0.1f, RELATIVE_TO_SELF, 0.1f, ABSOLUTE, 0f, ABSOLUTE, 0f);
        setInterpolator(new CycleInterpolator(5f));
    }
}
