/*
 * A one-argument lambda that calls SkinActivity.launchTarget with the captured activity and
 * position, whatever Boolean it receives.
 */
package cn.torretia.newmymvpkotlin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SkinUnlockCallback extends Lambda implements Function1 {
    public final SkinActivity activity;
    public final int position;

    @Override
    public Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        SkinActivity.launchTarget(this.activity, this.position);
        return Unit.INSTANCE;
    }

    public SkinUnlockCallback(SkinActivity skinActivity, int i) {
        super(1);
        this.activity = skinActivity;
        this.position = i;
    }
}
