/*
 * Click handler for the question screen's start control. It changes the tvGameStart label, marks
 * the clicked view as selected, and then either loads questions or shows the next one. At
 * pendingIndex 0 nothing has been shown yet, so loadQuestions fetches the list for the current
 * mode. Otherwise UiTaskRunnable kind 1 advances to the next question on the UI thread.
 */
package app.click;

import android.view.View;

import cn.torretia.newmymvpkotlin.activity.FastQuestionActivity;
import cn.torretia.newmymvpkotlin.databinding.ActivityFastQueestionBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FastQuestionContinueListener implements View.OnClickListener {
    public final ActivityFastQueestionBinding binding;
    public final FastQuestionActivity activity;

    public FastQuestionContinueListener(ActivityFastQueestionBinding binding, FastQuestionActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ActivityFastQueestionBinding binding = this.binding;
        FastQuestionActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        binding.tvGameStart.setText("\u7ee7\u7eed");
        it.setSelected(true);
        if (activity.pendingIndex == 0) {
            activity.loadQuestions(activity.mode);
        } else {
            activity.runOnUiThread(new UiTaskRunnable(activity, 1));
        }
    }
}
