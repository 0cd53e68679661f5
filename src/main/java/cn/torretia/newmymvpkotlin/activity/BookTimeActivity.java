/*
 * Runs a countdown screen that shows four images in turn, each scaling from three times its size
 * down to normal over one second, and then opens BookViewActivity. initData makes the first
 * playNextStep call, and each animation's callback calls it again until step reaches 4. The
 * resumed flag is cleared by onBackPressed and set again by onResume, and it gates opening the
 * answer page.
 */
package cn.torretia.newmymvpkotlin.activity;

import android.view.animation.ScaleAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import app.base.BaseActivity;
import callback.NoOpCallback;

import cn.torretia.newmymvpkotlin.databinding.ActivityBookTimeBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import listener.AnimationEndListener;

public final class BookTimeActivity extends BaseActivity<ActivityBookTimeBinding> {
    /**
     * This starts true so the first run can open the answer page before any onResume has been
     * seen.
     */
    public boolean resumed = true;

    /**
     * Counts the images shown so far. It is 0 before initData runs.
     */
    public int step;

    /**
     * Step is advanced before the image is chosen, so the first call shows image one. Any step
     * outside 2 to 4 also keeps image one.
     */
    public final void playNextStep() {
        int i = this.step + 1;
        this.step = i;
        ImageView imageView = ((ActivityBookTimeBinding) getBinding()).ivImageTime;
        int currentStep = this.step;
        int imageRes = com.jiujiangym.turewords.R.mipmap.daan_img_jishi_one;
        if (currentStep != 1) {
            if (currentStep != 2) {
                if (currentStep !=3) {
                    if (currentStep == 4) {
                        imageRes = com.jiujiangym.turewords.R.mipmap.daan_img_jishi_four;
                    }
                } else {
                    imageRes = com.jiujiangym.turewords.R.mipmap.daan_img_jishi_three;
                }
            } else {
                imageRes = com.jiujiangym.turewords.R.mipmap.daan_img_jishi_two;
            }
        }
        imageView.setImageResource(imageRes);
        ((ActivityBookTimeBinding) getBinding()).ivImageTime.clearAnimation();
        // The pivot is the view's centre (0.5 of its own size) and the scale goes from 3.0 to 1.0
        // on both axes. fillAfter keeps the final normal size once the animation ends.
        ScaleAnimation scaleAnimation = new ScaleAnimation(3.0f, 1.0f, 3.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000L);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setAnimationListener(new AnimationEndListener(new NoOpCallback(null)));
        // On state 2 either shows the next image or, after the fourth, opens the answer page
        final class StepAnimationCallback extends Lambda implements Function1 {
            StepAnimationCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                int state = ((Number) obj).intValue();
                BookTimeActivity activity = BookTimeActivity.this;
                // For example, after the fourth image step is 4, so state 2 opens BookViewActivity
                // and finishes this screen. On steps 1 to 3, state 2 plays the next image instead.
                if (activity.step == 4 && state == 2 && activity.resumed) {
                    activity.openActivity(BookViewActivity.class);
                    BookTimeActivity.this.finish();
                } else if (state == 2) {
                    activity.playNextStep();
                }
                return Unit.INSTANCE;
            }
        }
        scaleAnimation.setAnimationListener(new AnimationEndListener(new StepAnimationCallback()));
        ((ActivityBookTimeBinding) getBinding()).ivImageTime.startAnimation(scaleAnimation);
    }

    @Override // app.base.BaseActivity
    public void initData() {
        playNextStep();
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        super.onBackPressed();
        // This is cleared after the base call, so a later step-4 callback skips the answer page
        // while the flag stays false.
        this.resumed = false;
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        ((ActivityBookTimeBinding) getBinding()).ivImageTime.clearAnimation();
    }

    @Override // android.app.Activity
    public void onResume() {
        super.onResume();
        this.resumed = true;
    }
}
