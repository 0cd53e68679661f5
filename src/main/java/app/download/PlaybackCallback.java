package app.download;

/**
 * Releases the shared player when it reports -3; any other code is ignored.
 */
public final class PlaybackCallback extends p7.d_2 implements o7.b_2 {
    public final p7.f_2<MusicPlayer> playerRef;

    @Override
    public Object invoke(Object param) {
        int index = ((Number) param).intValue();
        // -3: playback completed
        if (index == -3) {
            MusicPlayer player = (MusicPlayer) playerRef.a;
            // The null check covers a report that arrives before the reference is filled.
            if (player != null) {
                player.release();
            }
        }
        return f7.j_2.a;
    }

    public PlaybackCallback(p7.f_2<MusicPlayer> playerRef) {
        super(1);
        this.playerRef = playerRef;
    }
}
