/*
 * Posts FastZhenRunnable kind 1 to the activity's UI thread, so each invocation shows the next
 * question and wraps back to the first after the last.
 */
package app.click;

import cn.torretia.newmymvpkotlin.activity.FastZhenActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FastZhenRestartAction extends Lambda implements Function0 {
    public final FastZhenActivity activity;

    @Override
    public Object invoke() {
        this.activity.runOnUiThread(new FastZhenRunnable(this.activity, 1));
        return Unit.INSTANCE;
    }

    public FastZhenRestartAction(FastZhenActivity activity) {
        super(0);
        this.activity = activity;
    }
}
