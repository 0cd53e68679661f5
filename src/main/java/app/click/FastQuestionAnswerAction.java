/*
 * Shows the question at the activity's pendingIndex in tvGameContent, but only while that index is
 * below questionCount; otherwise it does nothing. It reads pendingIndex but never advances it;
 * UiTaskRunnable kind 1 does that after calling this.
 */
package app.click;

import android.widget.TextView;

import cn.torretia.newmymvpkotlin.activity.FastQuestionActivity;
import cn.torretia.newmymvpkotlin.databinding.ActivityFastQueestionBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FastQuestionAnswerAction extends Lambda implements Function0 {
    public final FastQuestionActivity activity;

    @Override
    public Object invoke() {
        // Guards the list access. For example, with questionCount 5, index 4 is shown and index 5
        // is skipped.
        if (this.activity.questionCount > this.activity.pendingIndex) {
            TextView tvGameContent = ((ActivityFastQueestionBinding)this.activity.getBinding()).tvGameContent;
            tvGameContent.setText(this.activity.questions.get(this.activity.pendingIndex).getContent());
        }
        return Unit.INSTANCE;
    }

    public FastQuestionAnswerAction(FastQuestionActivity activity) {
        super(0);
        this.activity = activity;
    }
}
