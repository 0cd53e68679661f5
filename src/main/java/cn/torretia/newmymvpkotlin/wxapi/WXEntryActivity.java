/*
 * Receives WeChat SDK callbacks for this app. onCreate builds and registers the SDK API with the
 * configured app id and hands it the launching intent, and onNewIntent does the same for later
 * intents; the SDK then calls onResp. A successful login turns the returned code into an
 * access-token request over Retrofit, whose outcome goes to WxTokenCallback or WxErrorCallback
 * while the activity stays open. A failed login reports a readable message to
 * QqLoginManager.loginCallback, and failures close the activity.
 */
package cn.torretia.newmymvpkotlin.wxapi;

import android.content.Intent;
import android.os.Bundle;

import api.ApiRequest;

import androidx.appcompat.app.AppCompatActivity;

import callback.ResultCallback;

import cn.torretia.newmymvpkotlin.data.logindata.BinderUserData;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.download.AppConfig;

import app.auth.QqLoginManager;

import java.util.Objects;

import response.ResponseCallback;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import wxlogin.WxErrorCallback;
import wxlogin.WxTokenCallback;

public final class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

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
        int errCode = baseResp.errCode;
        // On success, auth responses start the token exchange; only a send-message response then
        // falls through to finish(), and every other successful type returns with the activity
        // left open.
        if (errCode == BaseResp.ErrCode.ERR_OK) {
            if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                String code = resp.code;
                Retrofit.Builder builder =
                        new Retrofit.Builder().baseUrl(app.login.RequestBuilder.baseUrl("https://api.weixin.qq.com/sns/oauth2/")).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create());
                ApiRequest api = builder.build().create(ApiRequest.class);
                // The authorization code is exchanged for a token using the app id, the secret and
                // the authorization_code grant type; enqueue runs the request asynchronously.
                api.getAccessToken(AppConfig.wxAppId, AppConfig.wxAppSecret, code, "authorization_code").enqueue(new ResponseCallback<>(new WxTokenCallback(this), new WxErrorCallback(this), 1));
            }
            // 登录请求的结果由回调处理，这里不关闭页面
            if (baseResp.getType() != ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                return;
            }
        } else {
            String str;
            // Denied and cancelled get fixed texts; any other code, such as -1, becomes "错误-1".
            if (errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
                str = "用户拒绝授权";
            } else if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                str = "用户取消";
            } else {
                str = "错误" + errCode;
            }
            // Only login failures are reported, and only when a callback is registered; failures
            // of other types just close the activity.
            if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                ResultCallback<BinderUserData> result = QqLoginManager.loginCallback;
                if (result != null) {
                    Objects.requireNonNull(result);
                    result.getMessage(str);
                }
            }
        }
        finish();
    }

    /**
     * 页面已存在时收到新的微信回调
     *
     * @param intent 新的 Intent
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent() in step with the callback being handled.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String wxAppId = AppConfig.wxAppId;
        IWXAPI createWXAPI = WXAPIFactory.createWXAPI(this, wxAppId, true);
        wxApi = createWXAPI;
        createWXAPI.registerApp(wxAppId);
        wxApi.handleIntent(getIntent(), this);
    }
}
