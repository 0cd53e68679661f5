/*
 * Shows dice and drives their roll. Binding a row plays a 2000 ms rotate-and-swap animation set
 * whose listeners end on the face for that row's value. An event with data 1 starts a Timer that
 * ticks every 200 ms, and mHandler turns each tick into an EventTracker post of 2 until the count
 * reaches 1800. Data 2 gives every bound die a random face.
 */
package cn.torretia.newmymvpkotlin.adapter;

import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import callback.NoOpCallback;
import anim.SwapAnimation;
import anim.ViewAnimator;

import cn.torretia.newmymvpkotlin.databinding.ItemDiceBinding;

import event.EventTracker;

import app.ui.spin.DataHelperKt;

import java.util.List;
import java.util.Random;
import java.util.Timer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import listener.AnimationEndListener;

import adapterbase.BaseAdapter;

import app.download.DelayedTask;

/**
 * 对应布局文件为 item_dice
 */
public final class DiceAdapter extends BaseAdapter<Integer, ItemDiceBinding> {
    /**
     * The Handler runs its callback on the looper of the thread that created the adapter, which
     * moves each tick off the Timer thread.
     */
    private Handler mHandler = new Handler(msg -> {
        // Each tick adds 300, so ticks one to five (300 to 1500) post, and the sixth, about 1000
        // ms after the start, stops the timer.
        if (this.timerLong >= 1800) {
            stopTimer();
        } else {
            EventTracker.INSTANCE.post(2, DiceAdapter.class.getName(), "", 0, true);
        }
        return false;
    });
    private Timer timer; //摇骰子的 定时器
    private int timerLong;

    public DiceAdapter(@NonNull List<Integer> dataList) {
        super(dataList, null);
    }

    @Override
    public void setDataView(@NonNull ItemDiceBinding binding, @NonNull Integer value, int position) {
        RotateAnimation rotate = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(2000);
        rotate.setFillAfter(true);
        rotate.setAnimationListener(new AnimationEndListener(new NoOpCallback(null)));

        Animation swap = new SwapAnimation();
        swap.setDuration(2000);
        rotate.setAnimationListener(new AnimationEndListener(new DiceRotateListener(binding, value)));
        swap.setAnimationListener(new AnimationEndListener(new DiceSwapListener(binding, value)));

        ImageView v = binding.ivImageShaiZi;
        AnimationSet animationSet = new AnimationSet(true);
        for (Animation animation : new Animation[]{rotate, swap}) {
            animationSet.addAnimation(animation);
        }
        animationSet.setAnimationListener(new AnimationEndListener(new ViewAnimator.ViewEndCallback(v)));
        v.startAnimation(animationSet);
    }

    //刷新
    @Override
    public void eventDataFlushed(@NonNull Object data,@NonNull String postName,@NonNull String sendName,int position,@NonNull List<ItemDiceBinding> bindingList, @NonNull List<Integer> dataList) {
        super.eventDataFlushed(data,postName,sendName, position, bindingList, dataList);
        // areEqual needs a boxed Integer here; a Long with value 1 would match neither branch.
        if (Intrinsics.areEqual(data,1)) {
            setTimer();
        } else if (Intrinsics.areEqual(data,2)) {
            for (ItemDiceBinding binding : bindingList) {
                // Yields 1 to 6.
                Integer value = (new Random()).nextInt(6) + 1;
                // Only the images change; dataList keeps its values, so a row that is bound again
                // animates to its stored face.
                binding.ivImageShaiZi.setImageResource(DataHelperKt.getDiceImageRes(value));
            }
        }
    }

    private void setTimer() {
        // Stopping first leaves timer null, so a restart during a roll cancels the old timer and
        // counts from 0 again.
        stopTimer();
        timerLong = 0;
        if (timer == null) {
            Timer timer1 = new Timer();
            // The first run happens at once, then every 200 ms.
            timer1.schedule(new DelayedTask(new TimerTick()), 0L, 200);
            timer = timer1;
        }
    }

    /**
     * When no timer is running, this only clears the field.
     */
    public final void stopTimer() {
        Timer timer1 = timer;
        if (timer1 != null) {
            timer1.cancel();
        }
        timer = null;
    }

    /**
     * 定时任务
     */
    private final class TimerTick extends Lambda implements Function0 {
        TimerTick() {
            super(0);
        }

        @Override
        public Object invoke() {
            tick();
            return Unit.INSTANCE;
        }

        public final void tick() {
            timerLong = timerLong + 300;
            mHandler.sendEmptyMessage(1);
        }
    }

}
