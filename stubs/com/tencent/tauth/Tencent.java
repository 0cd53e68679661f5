// Stand-in for the QQ open SDK (com.tencent.tauth / com.tencent.connect): QQ login is unavailable here.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.connect.auth.QQToken;

/** QQ sign-in: login answers onError at once; the token setters only store their values. */
public class Tencent {
    private final QQToken token = new QQToken();
    private String openId;
    private String accessToken;
    private String expiresIn;

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        listener.onError(new UiError(-1, "QQ login unavailable", null));
        return -1;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
    }

    public QQToken getQQToken() {
        return token;
    }

    /** No QQ screen is ever opened, so no activity result belongs to it. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
