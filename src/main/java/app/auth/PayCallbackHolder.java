/*
 * Pairs the paying activity with a Handler driven by AlipayResultCallback.INSTANCE; constructing a
 * holder replaces the static callback that every such Handler reports to.
 */
package app.auth;

import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import callback.ResultCallback;

public class PayCallbackHolder {
    public PayCallbackHolder(AppCompatActivity payClient, ResultCallback<String> callback) {
        this.payClient=payClient;
        PayCallbackHolder.callback=callback;
    }
    public final AppCompatActivity payClient;

    /**
     * 处理支付宝支付结果的 Handler
     */
    public final Handler handler = new Handler(AlipayResultCallback.INSTANCE);

    public static ResultCallback<String> callback;

}
