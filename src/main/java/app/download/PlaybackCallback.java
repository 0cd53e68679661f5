/*
 * Receives MusicPlayer status codes and releases the player when -3 arrives. The player is read
 * from a shared Ref, so the Ref can be filled in after this callback is created.
 */
package app.download;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class PlaybackCallback extends Lambda implements Function1 {
    public final Ref.ObjectRef<MusicPlayer> playerRef;

    @Override
    public Object invoke(Object param) {
        int index = ((Number) param).intValue();
        // -3: playback completed
        if (index == -3) {
            MusicPlayer player = playerRef.element;
            // The null check covers a Ref that has not been set yet.
            if (player != null) {
                player.release();
            }
        }
        return Unit.INSTANCE;
    }

    public PlaybackCallback(Ref.ObjectRef<MusicPlayer> playerRef) {
        super(1);
        this.playerRef = playerRef;
    }
}
