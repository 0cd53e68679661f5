/*
 * Finishes unlocking a game type after the reward video: it marks the type free, tells the user,
 * returns it through the dialog's data callback and closes the dialog.
 */
package cn.torretia.newmymvpkotlin.dialog;

import cn.torretia.newmymvpkotlin.data.publicdata.GameTypeData;

import util.ToastUtil;

import kotlin.Unit;

import callback.IndexCallback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class UnlockCallback extends Lambda implements Function1 {
    private final GameTypeData data;
    private final GameManageDialog dialog;

    UnlockCallback(GameTypeData data, GameManageDialog dialog) {
        super(1);
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object o) {
        invoke(((Boolean) o).booleanValue());
        return Unit.INSTANCE;
    }

    /**
     * The boolean is not checked, so these steps run for either value; setVip(0) changes the
     * passed object itself.
     */
    public final void invoke(boolean it) {
        data.setVip(0);
        ToastUtil.show("已经解锁新游戏模式啦！");
        IndexCallback<Object> call = this.dialog.getDataCall();
        if (call != null) {
            call.onSelected(this.data);
        }
        dialog.dismiss();
    }
}
