/*
 * Runs a coin-flip spin: startSpin combines a rotation and a pulse animation on the image, picks a
 * random side and starts a timer. Every 100 ms the timer messages the handler through
 * SpinTimerTick. When the animation listener reports type 2, the timer stops, the chosen face is
 * shown and resultCallback receives the index.
 */
package app.ui.spin;

import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import app.download.DelayedTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import listener.AnimationEndListener;
import callback.IndexCallback;

import anim.PulseAnimation;
import callback.NoOpCallback;

import handler.SpinHandlerCallback;

import com.jiujiangym.turewords.R;

import java.util.Random;
import java.util.Timer;

public final class SpinController {
    public final IndexCallback<Integer> resultCallback;
    public final ImageView imageView;
    public final Handler handler;
    public Timer spinTimer;
    public long duration;
    public int repeatCount;
    public int resultIndex;
    public Animation rotateAnimation;
    public PulseAnimation scaleAnimation;

    public SpinController(IndexCallback<Integer> resultCallback, ImageView imageView) {
        this.resultCallback = resultCallback;
        this.imageView = imageView;
        // Defaults applied to both animations at each startSpin.
        this.duration = 150L;
        this.repeatCount = 10;
        this.scaleAnimation = new PulseAnimation();
        long duration = this.duration;
        RotateAnimation rotate = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(duration);
        rotate.setFillAfter(true);
        rotate.setAnimationListener(new AnimationEndListener(new NoOpCallback(null)));
        this.rotateAnimation = rotate;
        // A Handler built with a callback binds to the constructing thread's Looper, so timer
        // ticks from the Timer thread are delivered on that thread.
        handler = new Handler(new SpinHandlerCallback(this));
    }

    public final void startSpin() {
        rotateAnimation.setDuration(duration);
        rotateAnimation.setRepeatCount(repeatCount);

        scaleAnimation.setDuration(duration);
        scaleAnimation.setRepeatCount(repeatCount);

        // 0 or 1, chosen before the animation runs so the final face is fixed at start.
        resultIndex = new Random().nextInt(2);

        AnimationSet set = new AnimationSet(true);
        set.addAnimation(rotateAnimation);
        set.addAnimation(scaleAnimation);

        set.setAnimationListener(new AnimationEndListener(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer type) {
                if (type == 2) {
                    stopTimer();
                    // Index 0 shows the image named "fan", and 1 shows the one named "zheng".
                    imageView.setImageResource(resultIndex == 0 ? R.mipmap.yinbi_img_fan : R.mipmap.yinbi_img_zheng);
                    resultCallback.onResult(resultIndex);
                }
                return Unit.INSTANCE;
            }
        }));

        // Cancels any timer from a previous spin so only one ticks at a time.
        stopTimer();

        Timer timer = new Timer();
        // No initial delay, then a tick every 100 ms until stopTimer runs.
        timer.schedule(new DelayedTask(new SpinTimerTick(this)), 0, 100);
        spinTimer = timer;

        imageView.startAnimation(set);
    }

    /**
     * Clears the field after cancelling; a later call finds null and does nothing.
     */
    public final void stopTimer() {
        Timer timer = spinTimer;
        if (timer != null) {
            timer.cancel();
        }
        spinTimer = null;
    }
}
