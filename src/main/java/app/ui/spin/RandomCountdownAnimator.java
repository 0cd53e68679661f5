/*
 * Plays a three-step countdown on an ImageView before handing back a batch of random numbers.
 * setRes fills history and resets the counter, then calls countdownStep. Each step decrements
 * countdown, shows the matching digit and runs a one-second shrink animation. When the listener
 * reports type 2 the next step starts, until countdown reaches 1 and the callback fires.
 */
package app.ui.spin;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import listener.AnimationEndListener;
import listener.AdLoadCallback;

import callback.NoOpCallback;

import com.jiujiangym.turewords.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public final class RandomCountdownAnimator {
    public final AdLoadCallback callback;
    /**
     * Counts down from 4; each step subtracts one before drawing, so the steps show 3, 2, 1.
     */
    public int countdown;
    public int frameIndex;
    public int initialCount;
    public ImageView imageView;
    /**
     * Reused across runs; setRes clears it before drawing, so it holds only the latest batch.
     */
    public final List<Integer> history;
    public int stepIndex;

    public final void countdownStep() {
        int count = countdown - 1;
        countdown = count;
        ImageView imageView = this.imageView;
        if (imageView != null) {
            int resId = 0;
            // Count 3 and 2 get their own images; 1 and any other value show the "one" image.
            switch (count) {
                case 2:
                    resId = R.mipmap.suijishu_img_two;
                    break;
                case 3:
                    resId = R.mipmap.suijishu_img_three;
                    break;
                default:
                    resId = R.mipmap.suijishu_img_one;
                    break;
            }
            imageView.setImageResource(resId);
        }

        ImageView imageView2 = this.imageView;
        if (imageView2 != null) {
            imageView2.clearAnimation();
        }

        // Scales from three times size down to normal around the view's center, so each digit
        // appears to drop into place.
        ScaleAnimation scaleAnim = new ScaleAnimation(3f, 1f, 3f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(1000L);
        scaleAnim.setFillAfter(true);
        scaleAnim.setAnimationListener(new AnimationEndListener(new NoOpCallback(null)));

        // A view animation keeps only its last listener, so this one replaces the no-op listener
        // above.
        scaleAnim.setAnimationListener(new AnimationEndListener(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer type) {
                // Trace: after the step showing 1, countdown is 1, so the callback fires; earlier
                // steps see 3 or 2 and recurse into the next step.
                if (countdown == 1 && type == 2) {
                    ImageView iv = RandomCountdownAnimator.this.imageView;
                    if (iv != null) {
                        iv.clearAnimation();
                    }
                    callback.onComplete(true);
                } else if (countdown != 1 && type == 2) {
                    countdownStep();
                }
                return Unit.INSTANCE;
            }
        }));

        ImageView iv = this.imageView;
        if (iv != null) {
            iv.startAnimation(scaleAnim);
        }
    }

    /**
     * Fills history with count random integers from start to end inclusive (either bound may be
     * the larger), then plays the countdown, after which callback shows them. isContinue (the
     * cbReset box) allows a number to repeat; without it each number comes once, so at most the
     * size of the range is drawn.
     */
    public final void setRes(int start, int end, int count, boolean isContinue, ImageView imageView) {
        this.imageView = imageView;
        imageView.setVisibility(View.VISIBLE);
        history.clear();
        // In long, so that any two ints make a range (0 to -2147483648 holds 2^31 + 1 numbers).
        long low = Math.min(start, end);
        long size = Math.abs((long) end - start) + 1;
        Random random = new Random();
        Set<Integer> drawn = new HashSet<>();
        // Without repeats, drawing stops once every value in the range is taken, so count = 10
        // over 2..5 yields 4 numbers.
        while (history.size() < count && (isContinue || history.size() < size)) {
            // nextDouble is below 1, so the offset runs from 0 to size - 1: with start 5, end 2 it
            // gives low 2, size 4 and values 2 to 5.
            int value = (int) (low + (long) (random.nextDouble() * size));
            if (isContinue || drawn.add(value)) {
                history.add(value);
            }
        }
        // Set to 4 so the first decrement in countdownStep shows the "three" image.
        countdown = 4;
        countdownStep();
    }

    public RandomCountdownAnimator(AdLoadCallback callback) {
        this.callback = callback;
        initialCount = 1;
        history = new ArrayList();
        countdown = 4;
    }
}
