/*
 * Receives WeChat payment results and reports them to the shared PayCallbackHolder.callback.
 * onCreate and onNewIntent hand each intent to the SDK, which calls onResp. The activity then
 * always finishes, whatever the response type.
 */
package cn.torretia.newmymvpkotlin.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import callback.ResultCallback;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.download.AppConfig;

import app.auth.PayCallbackHolder;

/**
 * 微信支付回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        wxApi = WXAPIFactory.createWXAPI(this, AppConfig.wxAppId);
        wxApi.handleIntent(getIntent(), this);
    }

    /**
     * 页面已存在时收到新的微信回调
     *
     * @param intent 新的 Intent
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps getIntent() matching the response being handled.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    /**
     * 微信回调
     *
     * @param baseResp 微信返回的结果
     */
    @Override
    public void onResp(BaseResp baseResp) {
        // Responses of any other type are ignored. ERR_OK reports 支付成功！ as success, and every
        // other code, cancellation included, reports 支付失败！ as an error. With no callback set,
        // nothing is reported.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                ResultCallback<String> result = PayCallbackHolder.callback;
                if (result != null) {
                    result.getSuccessful("支付成功！");
                }
            } else {
                ResultCallback<String> result = PayCallbackHolder.callback;
                if (result != null) {
                    result.getMessage("支付失败！");
                }
            }
        }
        finish();
    }
}
