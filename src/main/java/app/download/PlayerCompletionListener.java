/*
 * Forwards MediaPlayer completion to the owner's callback as the code -3, which PlaybackCallback
 * treats as the signal to release the player.
 */
package app.download;

import android.media.MediaPlayer;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MusicPlayer owner;

    public PlayerCompletionListener(MusicPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        this.owner.callback.onValue(-3);
    }
}
