package app.auth;

import android.os.Handler;

import b.g_2;

import callback.ResultCallback;

public class PayCallbackHolder {
    /**
     * Replaces the static callback, so results from any holder's handler go to the latest
     * callback.
     */
    public PayCallbackHolder(g_2 payClient, ResultCallback<String> callback) {
        this.payClient=payClient;
        PayCallbackHolder.callback=callback;
    }
    public final g_2 payClient;

    /**
     * 处理支付宝支付结果的 Handler
     */
    public final Handler handler = new Handler(AlipayResultCallback.INSTANCE);

    public static ResultCallback<String> callback;

}
