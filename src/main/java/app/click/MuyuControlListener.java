package app.click;

import android.view.View;

import cn.torretia.newmymvpkotlin.activity.MuyuActivity;
import cn.torretia.newmymvpkotlin.activity.MuyuSetActivity;

import app.download.FloatingTextOverlay;

/**
 * Click listener for the muyu screen; mode 0 shows the overlay, otherwise opens the settings.
 */
public final class MuyuControlListener implements View.OnClickListener {

    public final MuyuActivity activity;
    public final int mode;

    public MuyuControlListener(MuyuActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                MuyuActivity muyuActivity = activity;
                FloatingTextOverlay overlay = muyuActivity.overlay;
                // When overlay is null, the click has no effect.
                if (overlay != null) {
                    overlay.show();
                }
                break;

            default:
                MuyuActivity muyuActivity2 = activity;
                // Passes the current floating text, position and sound effect, so the settings screen
                // opens with what is active now.
                muyuActivity2.openActivityWithData(MuyuSetActivity.class,
                        muyuActivity2.floatingText, muyuActivity2.muyuPosition,
                        muyuActivity2.soundEffect);
                break;
        }
    }
}
