/*
 * Shows each integer in the list as text in the app's font and fades it in over one second every
 * time a row is bound. The base adapter gets null for its listener, and setDataView sets no click
 * handler, so rows send no clicks.
 */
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

import kotlin.jvm.internal.Intrinsics;


public final class RandomAdapter extends BaseAdapter<Integer, ItemRandomBinding> {
    public RandomAdapter(List<Integer> list) {
        super(list, null);
        Intrinsics.checkNotNullParameter(list, "dataList");
    }

    public void setDataView(ItemRandomBinding itemRandomBinding, Integer number, final int position) {
        Intrinsics.checkNotNullParameter(itemRandomBinding, "binding");
        // String.valueOf turns a null entry into the text "null" instead of throwing.
        itemRandomBinding.tvText.setText(String.valueOf(number));
        TextView textView = itemRandomBinding.tvText;
        textView.setTypeface(DataHelperKt.getFontTypeface());
        final View view = itemRandomBinding.tvText;

        // Fades from fully transparent to opaque. setFillAfter keeps the opaque end state once the
        // animation ends, and the accelerate interpolator makes the fade start slowly.
        final AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(1000L);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setInterpolator(new AccelerateInterpolator());
        // The end listener wraps a ViewEndCallback built on this same TextView.
        alphaAnimation.setAnimationListener(new AnimationEndListener(new ViewEndCallback(view)));
        if (view != null) {
            view.startAnimation(alphaAnimation);
        }
    }
}
