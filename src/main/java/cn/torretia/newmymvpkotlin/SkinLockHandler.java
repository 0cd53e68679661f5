/*
 * A one-argument Kotlin lambda that, when given true, starts a reward video load tagged "Lock"
 * whose callback ends in SkinUnlockCallback for the same activity and position. False does
 * nothing, and either way it returns Unit.INSTANCE.
 */
package cn.torretia.newmymvpkotlin;

import app.advert2.RewardVideoLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.callback.BooleanFunction1Wrapper;

public final class SkinLockHandler extends Lambda implements Function1 {
    public final SkinActivity activity;
    public final int position;

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Boolean. Any other type throws ClassCastException, and null
        // throws NullPointerException.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        SkinActivity activity = this.activity;
        int i = this.position;
        // A locked skin is opened only after the rewarded ad reports back
        if (booleanValue) {
            new RewardVideoLoader(activity, new BooleanFunction1Wrapper(new SkinUnlockCallback(activity, i))).loadRewardAd("Lock");
        }
        return Unit.INSTANCE;
    }

    public SkinLockHandler(SkinActivity skinActivity, int i) {
        // super(1) gives the Kotlin Lambda its arity of one argument.
        super(1);
        this.activity = skinActivity;
        this.position = i;
    }
}
