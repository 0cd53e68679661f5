/*
 * Starts playback as soon as the MediaPlayer has prepared, then reports -1 to the owning
 * MusicPlayer's callback.
 */
package app.download;

import android.media.MediaPlayer;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MusicPlayer owner;

    public PlayerPreparedListener(MusicPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        // start runs before the callback, so receiving -1 means playback has already begun.
        player.start();
        this.owner.callback.onValue(-1);
    }
}
