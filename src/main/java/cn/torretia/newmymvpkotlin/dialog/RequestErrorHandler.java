/*
 * Shared, stateless error callback that shows one fixed network-failure toast, whatever message it
 * receives.
 */
package cn.torretia.newmymvpkotlin.dialog;

import util.ToastUtil;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

final class RequestErrorHandler extends Lambda implements Function1 {
    static final RequestErrorHandler INSTANCE = new RequestErrorHandler();

    RequestErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ToastUtil.show("请求数据失败了呢，请检查网络");
    }
}
