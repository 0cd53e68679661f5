/*
 * UI-thread steps for the question screen, chosen by kind. Kind 1 advances through the questions
 * and ends the round once past the last. Kind 2 writes the end text, and kinds 0 and 3 clear the
 * start icon's selection. FastQuestionTimerTask and the start click both post kind 1, and kind 1
 * triggers kinds 2 and 3 when the round ends.
 */
package app.click;

import app.base.BaseActivity;
import cn.torretia.newmymvpkotlin.activity.FastQuestionActivity;
import cn.torretia.newmymvpkotlin.databinding.ActivityFastQueestionBinding;

import kotlin.jvm.internal.Intrinsics;

public final class UiTaskRunnable implements Runnable {
    public final int kind;
    public final FastQuestionActivity activity;

    public UiTaskRunnable(FastQuestionActivity activity, int kind) {
        this.kind = kind;
        // Every branch stores the same activity; kind only affects run.
        switch (this.kind) {
            case 1:
                this.activity = activity;
                break;
            case 2:
                this.activity = activity;
                break;
            default:
                this.activity = activity;
        }

    }

    // Kinds 0 and 3 reset the start icon, 1 shows the next question, 2 shows the end text.
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    BaseActivity activity = this.activity;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    ((ActivityFastQueestionBinding) activity.getBinding()).ivGameStart.setSelected(false);
                    return;
                }
            case 1:
                {
                    FastQuestionActivity activity = this.activity;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    FastQuestionAnswerAction showQuestion = new FastQuestionAnswerAction(activity);
                    // True once every question has been shown. For example, with 5 questions,
                    // index 5 ends the round and resets the index to 0 for the next start.
                    if (activity.questionCount - 1 < activity.pendingIndex) {
                        activity.pendingIndex = 0;
                        // Called on the UI thread, runOnUiThread runs these immediately. The end
                        // text and icon reset therefore happen before cancelTimer stops further
                        // ticks.
                        activity.runOnUiThread(new UiTaskRunnable(activity, 2));
                        activity.runOnUiThread(new UiTaskRunnable(activity, 3));
                        activity.cancelTimer();
                    } else {
                        // Shows the question first, then increments, so pendingIndex points at the
                        // next question to show.
                        showQuestion.invoke();
                        activity.pendingIndex++;
                    }
                    return;
                }
            case 2:
                {
                    FastQuestionActivity activity = this.activity;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Mode 0 changes only the content text; other modes also reset the start label
                    // and its selection for a new round.
                    if (activity.mode == 0) {
                        ((ActivityFastQueestionBinding) activity.getBinding()).tvGameContent.setText("\u95ee\u7b54\u7ed3\u675f");
                    } else {
                        ((ActivityFastQueestionBinding) activity.getBinding()).tvGameContent.setText("\u6311\u6218\u7ed3\u675f");
                        ((ActivityFastQueestionBinding) activity.getBinding()).tvGameStart.setText("\u5f00\u59cb");
                        ((ActivityFastQueestionBinding) activity.getBinding()).tvGameStart.setSelected(false);
                    }
                    return;
                }
            default:
                {
                    BaseActivity activity = this.activity;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    ((ActivityFastQueestionBinding) activity.getBinding()).ivGameStart.setSelected(false);
                    return;
                }
        }

    }
}
