package app.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import c6.i_2;

import callback.ResultCallback;

import cn.torretia.newmymvpkotlin.data.logindata.BinderUserData;
import cn.torretia.newmymvpkotlin.data.logindata.QqLoginUserData;

import q6.l_2;

import x6.f_2;

/**
 * QQ 登录回调：保存 openid 与 access token 后请求用户信息，结果通过 loginCallback 返回
 */
public final class QqLoginManager implements a7.c_2 {
    public QqLoginManager(Activity activity) {
        this.activity=activity;
    }
    /**
     * Login succeeded: stores openid and access token on the shared auth state, then requests
     * simple user info, which QqLoginListener reports. Does nothing until tencent is assigned.
     */
    @Override
    public void b(Object response) {
        if (tencent==null) return;
        // The response's string form is parsed into QqLoginUserData.
        QqLoginUserData data=new i_2().b(response.toString(),QqLoginUserData.class);

        String openId = data.getOpenid();
        w6.a_2.g("openSDK_LOG.Tencent", "setOpenId() --start");
        a7.d_2.a("setOpenId");
        l_2 qqAuth = tencent.a;
        Context context = f_2.a();
        w6.a_2.g("openSDK_LOG.QQAuth", "setOpenId() --start");
        qqAuth.b_4.g(openId);
        p6.a_2.b(context, qqAuth.b_4);
        w6.a_2.g("openSDK_LOG.QQAuth", "setOpenId() --end");
        w6.a_2.g("openSDK_LOG.Tencent", "setOpenId() --end");

        String accessToken = data.getAccess_token();
        // expires_time is passed in its decimal string form.
        String expiresIn = String.valueOf( data.getExpires_time());
        w6.a_2.g("openSDK_LOG.Tencent", "setAccessToken(), expiresIn = " + expiresIn);
        a7.d_2.a("setAccessToken");
        l_2 tokenAuth = tencent.a;
        w6.a_2.g("openSDK_LOG.QQAuth", "setAccessToken(), validTimeInSecond = " + expiresIn);
        // The user-info request below is built from this same token object, so openid and token
        // must both be set first.
        tokenAuth.b_4.f(accessToken, expiresIn);
        //获取您的某些QQ信息，例如头像

        w6.a_2.g("openSDK_LOG.Tencent", "getQQToken()");
        a7.d_2.a("getQQToken");
        q6.f_2 qqToken = tencent.a.b_4;
        r6.a_2 userInfo = new o6.a_2(qqToken);
        QqLoginListener listener = new QqLoginListener(data);
        Bundle bundle = userInfo.b();
        r6.a_2.a_3 requestListener = userInfo.new a_3(listener);
        x6.a_2.f(userInfo.a, f_2.a(), "user/get_simple_userinfo", bundle, "GET", requestListener);
    }
    @Override
    public void a(q1.c_2 uiError) {
        // Errors and cancel are reported only when loginCallback is set.
        if (loginCallback!=null) loginCallback.getMessage((String) uiError.b_4);
    }
    @Override
    public void onCancel() {
        if (loginCallback!=null) loginCallback.getMessage("\u53d6\u6d88\u767b\u5f55");
    }
    public a7.d_2 tencent;
    public final Activity activity;
    /**
     * Static, shared by every manager and by QqLoginListener, so the last assignment receives all
     * results.
     */
    public static ResultCallback<BinderUserData> loginCallback;
}
