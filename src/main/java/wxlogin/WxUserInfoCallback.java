/*
 * Finishes the login once the profile JSON arrives: it parses the profile and builds a
 * BinderUserData tagged "wx" from the openid, avatar URL, nickname and the device id. It hands
 * that to the registered login callback, if any, and then finishes the activity.
 */
package wxlogin;

import app.auth.QqLoginManager;

import callback.ResultCallback;

import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.logindata.BinderUserData;
import cn.torretia.newmymvpkotlin.data.logindata.WXUserInfo;
import cn.torretia.newmymvpkotlin.wxapi.WXEntryActivity;

import kotlin.jvm.functions.Function1;

import com.google.gson.Gson;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import util.ToastUtil;

public final class WxUserInfoCallback extends Lambda implements Function1 {
    public final WXEntryActivity activity;

    public WxUserInfoCallback(WXEntryActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        String userInfoJson = (String) o;
        WXUserInfo userinfo = (WXUserInfo) new Gson().fromJson(userInfoJson, WXUserInfo.class);
        // The parsed profile is passed to ToastUtil before its fields are read.
        ToastUtil.show(userinfo, null, 1);
        String openid = userinfo.getOpenid();
        String headimgurl = userinfo.getHeadimgurl();
        String nickname = userinfo.getNickname();
        // The two null slots are left empty, and the last argument is the device id from the app's
        // stored user data.
        BinderUserData binderUserData = new BinderUserData("wx", openid, headimgurl, nickname, null, null, AppClient.getUserData().deviceId);
        ResultCallback<BinderUserData> loginSuccessCall = QqLoginManager.loginCallback;
        if (loginSuccessCall != null) {
            loginSuccessCall.getSuccessful(binderUserData);
        }
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
