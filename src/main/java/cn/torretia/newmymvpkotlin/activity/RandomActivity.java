/*
 * Runs a RandomCountdownAnimator and then shows its results in a two-column grid. The constructor
 * creates the animator with a callback that swaps the animation image for the list. initData then
 * points RandomAdapter at the animator's own history list, so the grid shows whatever that list
 * holds after a notifyDataSetChanged, with no new adapter. The start button is wired in initData,
 * and after each run it is shown again with new text.
 */
package cn.torretia.newmymvpkotlin.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;

import app.click.ViewClickListener;

import app.ui.spin.RandomCountdownAnimator;

import cn.torretia.newmymvpkotlin.adapter.RandomAdapter;
import cn.torretia.newmymvpkotlin.databinding.ActivityRandomBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.callback.BooleanFunction1Wrapper;

import decoration.RecyclerSpacing;

public final class RandomActivity extends BaseActivity<ActivityRandomBinding> {

    public static final int STABILITY = 0;

    @SuppressLint("NotifyDataSetChanged")
    public final RandomCountdownAnimator randomGenerator;

    public RandomActivity() {
        // Shows the generated results once the animation has finished.
        final class GenerateFinishedLambda extends Lambda implements Function1 {
            public GenerateFinishedLambda() {
                super(1);
            }

            /**
             * The boolean argument is ignored. Every finish call reveals the list, hides the
             * animation image and brings back the start button relabelled "再次生成".
             */
            public final void invoke(boolean finished) {
                ((ActivityRandomBinding) RandomActivity.this.getBinding()).rvRandomList.setVisibility(View.VISIBLE);
                ((ActivityRandomBinding) RandomActivity.this.getBinding()).ivAnimation.setVisibility(View.GONE);
                RecyclerView.Adapter<?> adapter = ((ActivityRandomBinding) RandomActivity.this.getBinding()).rvRandomList.getAdapter();
                // getAdapter returns null until initData has set one; in that case the refresh is
                // skipped and only the visibility changes run.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                ((ActivityRandomBinding) RandomActivity.this.getBinding()).tvStart.setVisibility(View.VISIBLE);
                ((ActivityRandomBinding) RandomActivity.this.getBinding()).tvStart.setText("再次生成");
            }

            @Override
            public Object invoke(Object obj) {
                invoke(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            }
        }
        randomGenerator = new RandomCountdownAnimator(new BooleanFunction1Wrapper(new GenerateFinishedLambda()));
    }

    @Override
    public void initData() {

        RecyclerView recyclerView = ((ActivityRandomBinding) getBinding()).rvRandomList;
        RandomAdapter randomAdapter = new RandomAdapter(this.randomGenerator.history);
        recyclerView.setAdapter(randomAdapter);
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        RecyclerSpacing.setSpacing(0, 20, 0, 20, recyclerView);
        ((ActivityRandomBinding) getBinding()).tvStart.setOnClickListener(new ViewClickListener(this));
    }
}
