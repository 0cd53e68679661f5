/*
 * Receives the answer from the ToastVideoDialog opened for a locked game type. On yes it starts a
 * reward video whose result goes to UnlockCallback, together with the same type and dialog.
 */
package cn.torretia.newmymvpkotlin.dialog;

import android.app.Activity;

import app.advert2.RewardVideoLoader;

import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.publicdata.GameTypeData;

import kotlin.Unit;


import app.callback.BooleanFunction1Wrapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class StartRewardAdHandler extends Lambda implements Function1 {
    private final GameTypeData data;
    private final GameManageDialog dialog;

    @Override
    public Object invoke(Object o) {
        invoke(((Boolean) o).booleanValue());
        return Unit.INSTANCE;
    }

    StartRewardAdHandler(GameTypeData data, GameManageDialog dialog) {
        super(1);
        this.data = data;
        this.dialog = dialog;
    }

    /**
     * false does nothing; true uses the first tracked activity, so AppClient.activities must not
     * be empty, and loads the ad with the tag Lock.
     */
    public final void invoke(boolean it) {
        if (it) {
            Activity activity = AppClient.activities.get(0);
            new RewardVideoLoader(activity, new BooleanFunction1Wrapper(new UnlockCallback(data, dialog))).loadRewardAd("Lock");
        }
    }
}
