package cn.torretia.newmymvpkotlin.dialog;

import toast.ToastUtil;

import unit.UnitResult;

import function.OneArgFunction;

import lambda.LambdaBase;

import check.Checks;

/**
 * Shared error callback with no state. It ignores the message and always shows the same network
 * failure toast.
 */
final class RequestErrorHandler extends LambdaBase implements OneArgFunction {
    static final RequestErrorHandler INSTANCE = new RequestErrorHandler();

    RequestErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Bridges the untyped invoke, and a non-String argument throws ClassCastException.
        invoke((String) o);
        return UnitResult.INSTANCE;
    }

    public final void invoke(String it) {
        Checks.checkNotNullParameter(it, "it");
        ToastUtil.show("请求数据失败了呢，请检查网络");
    }
}
