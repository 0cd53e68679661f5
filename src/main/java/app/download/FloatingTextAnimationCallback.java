package app.download;

import android.widget.TextView;

import app.click.FoZhuRunnable;

/**
 * On value 2 it posts FoZhuRunnable with the text view and overlay; every other value is ignored.
 */
public final class FloatingTextAnimationCallback extends p7.d_2 implements o7.b_2 {
    public final TextView view;

    public final FloatingTextOverlay overlay;

    @Override
    public Object invoke(Object obj) {
        if (((Number) obj).intValue() == 2) {
            TextView tv = view;
            FloatingTextOverlay floatingTextOverlay = overlay;
            // Posting defers the work to the view's queue instead of running it inside the
            // animation callback.
            tv.post(new FoZhuRunnable(tv, floatingTextOverlay));
        }
        return f7.j_2.a;
    }

    public FloatingTextAnimationCallback(TextView textView, FloatingTextOverlay floatingTextOverlay) {
        super(1);
        this.view = textView;
        this.overlay = floatingTextOverlay;
    }
}
