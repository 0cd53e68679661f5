/*
 * Recomputes the activity's count from its questions list, then shows the question at pendingIndex
 * in tvGameContent if that index is in range. It does not change pendingIndex; FastZhenRunnable
 * kind 1 wraps and advances it around this call.
 */
package app.click;

import android.widget.TextView;

import cn.torretia.newmymvpkotlin.activity.FastZhenActivity;
import cn.torretia.newmymvpkotlin.databinding.ActivityFastZhenBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FastZhenRefreshAction extends Lambda implements Function0 {
    public final FastZhenActivity activity;

    @Override
    public Object invoke() {
        this.activity.count = this.activity.questions.size();
        if (this.activity.count > this.activity.pendingIndex) {
            TextView tvGameContent = ((ActivityFastZhenBinding)this.activity.getBinding()).tvGameContent;
            tvGameContent.setText(this.activity.questions.get(this.activity.pendingIndex).getContent());
        }
        return Unit.INSTANCE;
    }

    public FastZhenRefreshAction(FastZhenActivity activity) {
        super(0);
        this.activity = activity;
    }
}
