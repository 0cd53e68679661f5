/*
 * Handles clicks on the music screen's buttons, with the button's role picked by an integer mode
 * set at construction. Mode 0 starts playback only when the activity is not already playing and
 * its permission check passes. Mode 1 opens a time picker and hands the picked value to
 * MusicTimeCallback. Any other mode toggles the clicked view between stopping and starting.
 */
package app.click;

import android.view.View;

import cn.torretia.newmymvpkotlin.activity.MusicActivity;
import cn.torretia.newmymvpkotlin.dialog.TimeSelectDialog;

/**
 * Click listener for the music screen buttons; mode selects the button:
 * 0 play, 1 timer dialog, otherwise play/stop toggle.
 */
public final class MusicControlListener implements View.OnClickListener {

    public final MusicActivity activity;
    public final int mode;

    public MusicControlListener(MusicActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                MusicActivity musicActivity = activity;
                if (!musicActivity.playing && musicActivity.checkPlayPermission()) {
                    musicActivity.getBinding().ivPlay.setSelected(true);
                    musicActivity.startPlaying();
                }
                break;

            case 1:
                MusicActivity timerActivity = activity;
                new TimeSelectDialog(timerActivity, new MusicTimeCallback(timerActivity)).show();
                break;

            default:
                MusicActivity musicActivity2 = activity;
                // A selected view stops playback. Otherwise the view is marked selected and
                // playback starts only when checkPlayPermission returns true. A refused check
                // leaves the view unselected.
                if (view.isSelected()) {
                    musicActivity2.stopPlaying();
                } else if (musicActivity2.checkPlayPermission()) {
                    view.setSelected(true);
                    musicActivity2.startPlaying();
                }
                break;
        }
    }
}
