/*
 * Forwards any MediaPlayer error to the owning MusicPlayer's callback as the code -2.
 */
package app.download;

import android.media.MediaPlayer;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final MusicPlayer owner;

    public PlayerErrorListener(MusicPlayer owner) {
    this.owner = owner;
}

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        this.owner.callback.onValue(-2);
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        return true;
    }
}
