/*
 * A one-argument Kotlin function that releases the MusicPlayer held in a shared Ref.ObjectRef when
 * given result code -3. Any other code does nothing.
 */
package app.click;

import app.download.MusicPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Releases the held player when the result code is -3.
 */
public final class ResultDispatcher extends Lambda implements Function1 {

    /**
     * The holder is read at invoke time, so the player released is whatever was last stored there,
     * or nothing if it is null.
     */
    public final Ref.ObjectRef<MusicPlayer> holder;

    public ResultDispatcher(Ref.ObjectRef<MusicPlayer> holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public Object invoke(Object o) {
        int i = ((Number) o).intValue();
        if (i == -3) {
            MusicPlayer player = this.holder.element;
            if (player != null) {
                player.release();
            }
        }
        return Unit.INSTANCE;
    }
}
