/*
 * A one-argument Kotlin function that takes the picked minutes. It stores them in the activity's
 * timeMinutes and persists the same value under the key musicTime.
 */
package app.click;

import cn.torretia.newmymvpkotlin.activity.MusicActivity;
import cn.torretia.newmymvpkotlin.base.AppClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stores the selected music time on the activity and persists it.
 */
public final class MusicTimeCallback extends Lambda implements Function1 {

    public final MusicActivity activity;

    public MusicTimeCallback(MusicActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        // The argument is unboxed through Number, so any boxed numeric type is accepted. A
        // non-number throws ClassCastException.
        int it = ((Number) o).intValue();
        activity.timeMinutes = (long) it;
        AppClient.getSharedPf().put("musicTime", (long) it);
        return Unit.INSTANCE;
    }
}
