/*
 * A shared singleton callback for failed requests. It ignores the String it receives and shows a
 * fixed toast asking the user to check the network. The generic invoke casts its argument and
 * returns Unit.
 */
package cn.torretia.newmymvpkotlin.fragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import util.ToastUtil;

public final class ZhenRequestFailure extends Lambda implements Function1 {
    public static final ZhenRequestFailure INSTANCE = new ZhenRequestFailure();

    public ZhenRequestFailure() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        ToastUtil.show("请求数据失败了呢，请检查网络");
    }
}
