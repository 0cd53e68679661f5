/*
 * Shared singleton error callback. It only null-checks the error text, then shows a fixed toast
 * telling the user that the request failed and asking them to check the network.
 */
package app.click;

import util.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RequestErrorHandler extends Lambda implements Function1 {
    public static final RequestErrorHandler INSTANCE = new RequestErrorHandler();

    @Override
    public Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((String) it, "it");
        ToastUtil.show("请求数据失败了呢，请检查网络");
        return Unit.INSTANCE;
    }

    public RequestErrorHandler() {
        super(1);
    }
}
