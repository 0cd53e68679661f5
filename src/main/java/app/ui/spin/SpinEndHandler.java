/*
 * Reacts to an animation event value, and is built by WheelSpinner with the index it picked at
 * random. When the argument is 2, it tears down the player held in SharedPlayer.player and then
 * hands the stored index to the callback. Any other value just returns Unit.
 */
package app.ui.spin;

import android.media.MediaPlayer;

import kotlin.Unit;

import app.download.SharedPlayer;

import callback.IndexCallback;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class SpinEndHandler extends Lambda implements Function1 {
    public final int index;
    public final IndexCallback<Integer> callback;

    public SpinEndHandler(final IndexCallback<Integer> callback, final int index) {
        super(1);
        this.callback = callback;
        this.index = index;
    }

    @Override public Object invoke(Object p1) {
        if (((Number) p1).intValue() == 2) {
            // Stop and release the shared player, then report the picked index
            try {
                MediaPlayer p = SharedPlayer.player;
                if (p != null) {
                    if (p.isPlaying()) {
                        p.stop();
                    }
                    p.release();
                    // Nulling the shared field makes the next spin create a new MediaPlayer
                    // instead of touching this released one. A failure above is only printed, so
                    // the callback below still runs.
                    SharedPlayer.player = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.callback.onSelected(index);
        }
        return Unit.INSTANCE;
    }
}
