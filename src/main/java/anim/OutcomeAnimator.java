package anim;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

/**
 * Builds and starts the animations that reveal a rock-paper-scissors outcome.
 */
public final class OutcomeAnimator {
    /**
     * One full turn about the view's centre, kept at its end.
     */
    public Animation createAnimation(Animation.AnimationListener listener, long durationMs) {
        RotateAnimation rotate = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(durationMs);
        rotate.setFillAfter(true);
        rotate.setAnimationListener(listener);
        return rotate;
    }

    /**
     * Plays all the animations on view at once.
     */
    public void startAnimations(ImageView view, Animation... animations) {
        AnimationSet set = new AnimationSet(true);
        for (Animation animation : animations) {
            set.addAnimation(animation);
        }
        view.startAnimation(set);
    }
}
