/*
 * Animation callback for the floating text. When it receives the value 2, it posts a
 * FoZhuRunnable, built from the text view and its overlay, to the view.
 */
package app.download;

import android.widget.TextView;

import app.click.FoZhuRunnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FloatingTextAnimationCallback extends Lambda implements Function1 {
    public final TextView view;

    public final FloatingTextOverlay overlay;

    @Override
    public Object invoke(Object obj) {
        // Every other value is ignored. post queues the runnable to run later, after this callback
        // has returned.
        if (((Number) obj).intValue() == 2) {
            view.post(new FoZhuRunnable(view, overlay));
        }
        return Unit.INSTANCE;
    }

    public FloatingTextAnimationCallback(TextView textView, FloatingTextOverlay floatingTextOverlay) {
        super(1);
        this.view = textView;
        this.overlay = floatingTextOverlay;
    }
}
