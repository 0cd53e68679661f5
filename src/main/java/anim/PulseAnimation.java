package anim;

import android.view.animation.ScaleAnimation;

/**
 * Squeezes a view to zero width about its centre and back, like a coin turning over.
 */
public final class PulseAnimation extends ScaleAnimation {
    public PulseAnimation() {
        super(1f, 0f, 1f, 1f, RELATIVE_TO_SELF, 0.5f, RELATIVE_TO_SELF, 0.5f);
        setRepeatMode(REVERSE);
    }
}
