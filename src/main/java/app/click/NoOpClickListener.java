package app.click;

import android.view.View;

import cn.torretia.newmymvpkotlin.activity.MyActivity;

/**
 * Click listener that does nothing.
 */
public final class NoOpClickListener implements View.OnClickListener {

    /**
     * The listener holds no state, so one shared instance serves every view.
     */
    public static final NoOpClickListener instance = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        // The value is read and discarded, so the click has no visible effect.
        int i = MyActivity.DEFAULT_VALUE;
    }
}
