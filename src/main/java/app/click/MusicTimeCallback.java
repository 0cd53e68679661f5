package app.click;

import cn.torretia.newmymvpkotlin.activity.MusicActivity;
import cn.torretia.newmymvpkotlin.base.AppClient;

import f7.j_2;
import o7.b_2;
import p7.d_2;

/**
 * Stores the selected music time on the activity and persists it.
 */
public final class MusicTimeCallback extends d_2 implements b_2 {

    public final MusicActivity activity;

    public MusicTimeCallback(MusicActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        // The same int is widened to long both for the activity field and for the stored
        // "musicTime" entry, so the two always agree.
        int it = ((Number) o).intValue();
        activity.timeMinutes = (long) it;
        AppClient.storage().put("musicTime", (long) it);
        return j_2.a;
    }
}
