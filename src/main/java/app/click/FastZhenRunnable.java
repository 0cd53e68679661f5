/*
 * UI-thread step for the FastZhen screen. Kind 0 shows the first question after a load. Any other
 * kind shows the question at pendingIndex and then advances it.
 */
package app.click;

import cn.torretia.newmymvpkotlin.activity.FastZhenActivity;
import cn.torretia.newmymvpkotlin.databinding.ActivityFastZhenBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FastZhenRunnable implements Runnable {
    public final int kind;
    public final FastZhenActivity activity;

    public FastZhenRunnable(FastZhenActivity activity, int kind) {
        this.kind = kind;
        // Both branches store the same activity; kind only matters in run.
        switch (this.kind) {
            case 1:
                this.activity = activity;
                break;
            default:
                this.activity = activity;
        }

    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    FastZhenActivity activity = this.activity;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Shows question 0 whenever count exceeds pendingIndex; with an empty list
                    // nothing is shown.
                    if (activity.count > activity.pendingIndex) {
                        ((ActivityFastZhenBinding) activity.getBinding()).tvGameContent.setText(activity.questions.get(0).getContent());
                    }
                    return;
                }
            default:
                {
                    FastZhenActivity activity = this.activity;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    FastZhenRefreshAction refresh = new FastZhenRefreshAction(activity);
                    // Starts over from the first question after the last one.
                    if (activity.count - 1 < activity.pendingIndex) {
                        activity.pendingIndex = 0;
                    }
                    // Shows the question before incrementing, so pendingIndex then names the next
                    // one. For example, with count 3 and index 3, the index resets to 0, question
                    // 0 is shown and the index becomes 1.
                    refresh.invoke();
                    activity.pendingIndex++;
                    return;
                }
        }

    }
}
