package cn.torretia.newmymvpkotlin.adapter;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import cn.torretia.newmymvpkotlin.databinding.ItemRandomBinding;

import adapterbase.BaseAdapter;

import java.util.List;

import listener.AnimationEndListener;

import anim.ViewAnimator.ViewEndCallback;

import app.ui.spin.DataHelperKt;

import checks.Checks;

import viewbind.ItemViewBinding;

/**
 * Shows integers with a fade-in. A null listener is passed and no click handler is attached.
 */
public final class RandomAdapter extends BaseAdapter {
    public RandomAdapter(List<Integer> list) {
        super(list, null);
        Checks.checkParam(list, "dataList");
    }

    public void setDataView(ItemRandomBinding itemRandomBinding, int pos, final int positoin) {
        Checks.checkParam(itemRandomBinding, "binding");
        itemRandomBinding.tvText.setText(String.valueOf(pos));
        TextView textView = itemRandomBinding.tvText;
        DataHelperKt dataHelper = DataHelperKt.INSTANCE;
        textView.setTypeface(DataHelperKt.getFontTypeface());
        final View view = itemRandomBinding.tvText;

        // Alpha goes from 0 to 1 over 1000 ms. fillAfter keeps the final opacity. Every rebind,
        // including those during scrolling, replays the fade.
        final AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(1000L);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setInterpolator(new AccelerateInterpolator());
        alphaAnimation.setAnimationListener(new AnimationEndListener(new ViewEndCallback(view)));
        if (view != null) {
            view.startAnimation(alphaAnimation);
        }
    }

    @Override
    public void setDataView(ItemViewBinding binding, Object obj, int i) {
        // Bridge for the raw base type. The item must be a Number, and intValue truncates any
        // fraction.
        setDataView((ItemRandomBinding) binding, ((Number) obj).intValue(), i);
    }
}
