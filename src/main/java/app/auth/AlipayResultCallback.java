/*
 * Turns an Alipay result message into a user-facing callback. A PayCallbackHolder sets the shared
 * static callback and owns a Handler built on the single INSTANCE. Each message posted to that
 * Handler is parsed from message.obj and reported either as success or as a message text.
 */
package app.auth;

import android.os.Handler;
import android.os.Message;

import cn.torretia.newmymvpkotlin.data.alipay.AliPayResult;

/**
 * 支付宝支付回调，按结果状态码通知支付结果
 */
public final class AlipayResultCallback implements Handler.Callback {
    @Override
    public final boolean handleMessage( Message message) {
        if (PayCallbackHolder.callback!=null){
            AliPayResult payResult=new AliPayResult(message.obj);
            int resultStatus=payResult.getResultStatus();
            // Only status 9000 counts as success. Codes 5000, 6001 and 6002 each get their own
            // text, and any other code falls to the general failure text.
            switch (resultStatus){
                case 9000:
                    PayCallbackHolder.callback.getSuccessful("支付成功");
                    break;
                default:
                    PayCallbackHolder.callback.getMessage(
                        resultStatus==5000 ? "重复请求"
                            : resultStatus==6001 ? "支付取消"
                            : resultStatus==6002 ? "网络连接出错"
                                : "支付失败");
                    break;
            }
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }

    public final static AlipayResultCallback INSTANCE= new AlipayResultCallback();
}
