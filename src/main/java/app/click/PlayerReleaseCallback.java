/*
 * Listener callback that releases the MusicPlayer held in the reference box when the status is -3;
 * any other status is ignored. The box is filled only after the player is constructed, so element
 * may still be null.
 */
package app.click;

import app.download.MusicPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class PlayerReleaseCallback extends Lambda implements Function1 {
    public final Ref.ObjectRef<MusicPlayer> holder;

    @Override
    public Object invoke(Object type) {
        if (((Number) type).intValue() == -3) {
            MusicPlayer player = this.holder.element;
            if (player != null) {
                player.release();
            }
        }

        return Unit.INSTANCE;
    }

    public PlayerReleaseCallback(Ref.ObjectRef<MusicPlayer> holder) {
        super(1);
        this.holder = holder;
    }
}
