/*
 * After a seek completes, reports the owner's current playback position in milliseconds to its
 * callback.
 */
package app.download;

import android.media.MediaPlayer;

import app.callback.IntCallback;

public final class PlayerSeekListener implements MediaPlayer.OnSeekCompleteListener {
    public final MusicPlayer owner;

    public PlayerSeekListener(MusicPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void onSeekComplete(MediaPlayer player) {
        MusicPlayer musicPlayer = this.owner;
        IntCallback callback = musicPlayer.callback;
        MediaPlayer mediaPlayer = musicPlayer.player;
        // Reads the position from the owner's player field, not from the argument. If that field
        // is null, -1 is sent instead.
        int position = mediaPlayer == null ? -1 : mediaPlayer.getCurrentPosition();
        callback.onValue(position);
    }
}
