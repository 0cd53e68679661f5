/*
 * Lets an "up" side and a "down" side each tap a start button, then shows two random hands picked
 * by RockPaperScissorsPicker. onMyClick records each tap in the picker's two flags and asks for
 * random hands once both sides have tapped. The picker reports back through the callback passed in
 * the constructor. That callback removes both start buttons, loads the two hand images from
 * pickImages and plays a grow-in animation on each. onStop clears those animations.
 */
package cn.torretia.newmymvpkotlin.activity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseActivity;

import app.ui.spin.RockPaperScissorsPicker;

import cn.torretia.newmymvpkotlin.databinding.ActivityRockBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import listener.AnimationEndListener;
import app.callback.BooleanFunction1Wrapper;

import callback.NoOpCallback;
import anim.OutcomeAnimator;

public final class RockActivity extends BaseActivity<ActivityRockBinding> {

    public static final int STABILITY = 0;

    /**
     * Shared by the click handler, which sets the flags and calls pickRandomHands, and by the
     * callback, which reads pickImages index 0 for the up image and index 1 for the down image.
     */
    public final RockPaperScissorsPicker rockState;

    public RockActivity() {
        // Once both sides have started, shows both picked hands with an animation.
        final class HandsPickedLambda extends Lambda implements Function1 {
            public HandsPickedLambda() {
                super(1);
            }

            /**
             * Only true updates the screen; false leaves the start buttons and outcome images
             * unchanged.
             */
            public final void invoke(boolean z) {
                if (z) {
                    RockActivity activity = RockActivity.this;
                    ((ActivityRockBinding) activity.getBinding()).llup.removeView(((ActivityRockBinding) activity.getBinding()).tvUpStart);
                    ((ActivityRockBinding) activity.getBinding()).lldown.removeView(((ActivityRockBinding) activity.getBinding()).tvDownStart);
                    OutcomeAnimator outcomeAnimator = new OutcomeAnimator();
                    // Scales from 10% to full size around the view's centre over 1500 ms;
                    // setFillAfter keeps the full size once the animation ends.
                    ScaleAnimation scaleAnimation = new ScaleAnimation(0.1f, 1.0f, 0.1f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scaleAnimation.setDuration(1500L);
                    scaleAnimation.setFillAfter(true);
                    scaleAnimation.setAnimationListener(new AnimationEndListener(new NoOpCallback(null)));
                    Animation outcomeAnimation = outcomeAnimator.createAnimation(null, 1500L);
                    ((ActivityRockBinding) activity.getBinding()).ivUpOutcome.setImageResource(((Number) activity.rockState.pickImages.get(0)).intValue());
                    ((ActivityRockBinding) activity.getBinding()).ivDownOutcome.setImageResource(((Number) activity.rockState.pickImages.get(1)).intValue());
                    ImageView ivDownOutcome = ((ActivityRockBinding) activity.getBinding()).ivDownOutcome;
                    // Both outcome images receive the same two Animation objects, so both use the
                    // same 1500 ms timing.
                    outcomeAnimator.startAnimations(ivDownOutcome, scaleAnimation, outcomeAnimation);
                    ImageView ivUpOutcome = ((ActivityRockBinding) activity.getBinding()).ivUpOutcome;
                    outcomeAnimator.startAnimations(ivUpOutcome, scaleAnimation, outcomeAnimation);
                }
            }

            @Override
            public Object invoke(Object obj) {
                invoke(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            }
        }
        rockState = new RockPaperScissorsPicker(new BooleanFunction1Wrapper(new HandsPickedLambda()));
    }

    @Override
    public void initData() {

        View[] views = new View[2];
        TextView tvUpStart = ((ActivityRockBinding) getBinding()).tvUpStart;
        views[0] = tvUpStart;
        TextView tvDownStart = ((ActivityRockBinding) getBinding()).tvDownStart;
        views[1] = tvDownStart;
        for (View v : views) {
            v.setOnClickListener(this);
        }
    }

    @Override
    public void onMyClick(View v) {

        super.onMyClick(v);
        if (v.getId() == ((ActivityRockBinding) getBinding()).tvUpStart.getId()) {
            // The second tap triggers the pick, whichever side taps first. If down is tapped
            // first, it sets resultReady but makes no pick. A later up tap sets pendingReset, sees
            // resultReady and calls pickRandomHands. The reverse order reaches the same call
            // through the down branch.
            this.rockState.pendingReset = true;
            if (this.rockState.resultReady) {
                this.rockState.pickRandomHands();
            }
            ((ActivityRockBinding) getBinding()).ivUpOutcome.setVisibility(View.VISIBLE);
        } else if (v.getId() == ((ActivityRockBinding) getBinding()).tvDownStart.getId()) {
            this.rockState.resultReady = true;
            if (this.rockState.pendingReset) {
                this.rockState.pickRandomHands();
            }
            ((ActivityRockBinding) getBinding()).ivDownOutcome.setVisibility(View.VISIBLE);
        }
        // Hiding the tapped button keeps that side from tapping it a second time.
        v.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onStop() {

        super.onStop();
        ((ActivityRockBinding) getBinding()).ivUpOutcome.clearAnimation();
        ((ActivityRockBinding) getBinding()).ivDownOutcome.clearAnimation();
    }
}
