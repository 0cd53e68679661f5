/*
 * Receives a loaded question list and replaces the activity's questions with it. It then sets
 * count to the new size and posts FastZhenRunnable kind 0 so the first question appears on the UI
 * thread.
 */
package app.click;

import cn.torretia.newmymvpkotlin.activity.FastZhenActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FastZhenDataHandler extends Lambda implements Function1 {
    public final FastZhenActivity activity;

    @Override
    public Object invoke(Object arg) {
        List it = (List) arg;
        Intrinsics.checkNotNullParameter(it, "it");
        // An empty list is ignored, so the previous questions, count and display stay as they
        // were.
        if (!it.isEmpty()) {
            this.activity.questions.clear();
            this.activity.questions.addAll(it);
            this.activity.count = this.activity.questions.size();
            this.activity.runOnUiThread(new FastZhenRunnable(this.activity, 0));
        }

        return Unit.INSTANCE;
    }

    public FastZhenDataHandler(FastZhenActivity activity) {
        super(1);
        this.activity = activity;
    }
}
