package app.click;

import app.download.MusicPlayer;

import f7.j_2;
import o7.b_2;
import p7.d_2;
import p7.f_2;

/**
 * Releases the held player when the result code is -3.
 */
public final class ResultDispatcher extends d_2 implements b_2 {

    public final f_2<MusicPlayer> holder;

    public ResultDispatcher(f_2<MusicPlayer> holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public Object invoke(Object o) {
        int i = ((Number) o).intValue();
        // Only -3 releases the player; any other code is ignored.
        if (i == -3) {
            // The holder may be empty, in which case nothing is released.
            MusicPlayer player = this.holder.a;
            if (player != null) {
                player.release();
            }
        }
        return j_2.a;
    }
}
