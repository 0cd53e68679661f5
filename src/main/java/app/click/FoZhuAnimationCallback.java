/*
 * Animation-state callback for one floating TextView. On state 2 it posts a FoZhuRunnable through
 * the view itself, so the cleanup runs later on the view's UI queue rather than inside this
 * callback. Every other state is ignored.
 */
package app.click;

import android.widget.TextView;

import cn.torretia.newmymvpkotlin.activity.FoZhuActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FoZhuAnimationCallback extends Lambda implements Function1 {
    public final TextView view;
    public final FoZhuActivity activity;

    // Removes the floating text once the animation reports state 2.
    @Override
    public Object invoke(Object type) {
        if (((Number) type).intValue() == 2) {
            view.post(new FoZhuRunnable(view, activity));
        }

        return Unit.INSTANCE;
    }

    public FoZhuAnimationCallback(TextView view, FoZhuActivity activity) {
        super(1);
        this.view = view;
        this.activity = activity;
    }
}
