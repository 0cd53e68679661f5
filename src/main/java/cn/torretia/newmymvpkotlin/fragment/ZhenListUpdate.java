/*
 * A shared singleton callback that overwrites the shared zhenList with each non-empty list of
 * GameData it receives. The generic invoke casts its argument to a list, delegates to the typed
 * invoke and returns Unit.
 */
package cn.torretia.newmymvpkotlin.fragment;

import cn.torretia.newmymvpkotlin.data.publicdata.GameData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import app.ui.spin.DataHelperKt;

public final class ZhenListUpdate extends Lambda implements Function1 {
    public static final ZhenListUpdate INSTANCE = new ZhenListUpdate();

    public final void invoke(List<GameData> it) {
        // An empty result keeps the previous contents, so a blank response does not wipe earlier
        // data.
        if (!it.isEmpty()) {
            DataHelperKt.zhenList.clear();
            DataHelperKt.zhenList.addAll(it);
        }

    }

    public ZhenListUpdate() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((List<GameData>) o);
        return Unit.INSTANCE;
    }

}
