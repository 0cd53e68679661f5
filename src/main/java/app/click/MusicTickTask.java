/*
 * Stops music playback on the held activity when run. Scheduled on a java.util.Timer, it runs on
 * that timer's own thread.
 */
package app.click;

import cn.torretia.newmymvpkotlin.activity.MusicActivity;

import java.util.TimerTask;

/**
 * Stops the music when the timer fires.
 */
public final class MusicTickTask extends TimerTask {

    public final MusicActivity activity;

    public MusicTickTask(MusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.stopPlaying();
    }
}
