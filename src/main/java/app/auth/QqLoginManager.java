/*
 * Drives third-party sign-in. login creates the Tencent client and receives the QQ login response
 * itself, stores the openid and access token on that client, then asks for the user profile with a
 * QqLoginListener that finishes the flow. loginWithWeChat only sends an authorization request or
 * reports that WeChat is missing. Results and errors go through the static loginCallback, which
 * must be set with setLoginCallback beforehand and is shared by every instance and by
 * QqLoginListener.
 */
package app.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.gson.Gson;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import callback.ResultCallback;

import cn.torretia.newmymvpkotlin.data.logindata.BinderUserData;
import cn.torretia.newmymvpkotlin.data.logindata.QqLoginUserData;

import app.download.AppConfig;

/**
 * QQ 登录回调：保存 openid 与 access token 后请求用户信息，结果通过 loginCallback 返回
 */
public final class QqLoginManager implements IUiListener {
    public QqLoginManager(Activity activity) {
        this.activity=activity;
    }
    @Override
    public void onComplete(Object response) {
        // tencent is only assigned in login, so a response arriving before login has run is
        // dropped.
        if (tencent==null) return;
        QqLoginUserData data=new Gson().fromJson(response.toString(),QqLoginUserData.class);

        String openId = data.getOpenid();
        tencent.setOpenId(openId);

        String accessToken = data.getAccess_token();
        String expiresIn = String.valueOf( data.getExpires_time());
        tencent.setAccessToken(accessToken, expiresIn);
        //获取您的某些QQ信息，例如头像

        QQToken qqToken = tencent.getQQToken();
        UserInfo userInfo = new UserInfo(activity, qqToken);
        QqLoginListener listener = new QqLoginListener(data);
        userInfo.getUserInfo(listener);
    }
    @Override
    public void onError(UiError uiError) {
        if (loginCallback!=null) loginCallback.getMessage((String) uiError.errorMessage);
    }
    @Override
    public void onCancel() {
        if (loginCallback!=null) loginCallback.getMessage("\u53d6\u6d88\u767b\u5f55");
    }
    /**
     * Starts the QQ login; the result arrives at onComplete, onError or onCancel above.
     */
    public void login() {
        tencent = Tencent.createInstance(AppConfig.tencentAppId, activity);
        tencent.login(activity, "all", this);
    }
    /**
     * Starts the WeChat login; WXEntryActivity receives the authorization code. Without WeChat
     * the message path reports it instead.
     */
    public void loginWithWeChat() {
        // The true argument asks the WeChat SDK to check the app signature; registerApp runs
        // before both the install check and the request.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, AppConfig.wxAppId, true);
        api.registerApp(AppConfig.wxAppId);
        if (!api.isWXAppInstalled()) {
            if (loginCallback!=null) loginCallback.getMessage("您没有安装微信哦！");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        api.sendReq(req);
    }
    public static void setLoginCallback(ResultCallback<BinderUserData> callback) {
        loginCallback = callback;
    }
    public Tencent tencent;
    public final Activity activity;
    public static ResultCallback<BinderUserData> loginCallback;
}
