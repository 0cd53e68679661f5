// Stand-in for the QQ open SDK (com.tencent.tauth / com.tencent.connect): QQ login is unavailable here.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/** The signed-in user's QQ profile: never available, so the request answers onError at once. */
public class UserInfo {

    public UserInfo(Context context, QQToken token) {
    }

    public void getUserInfo(IUiListener listener) {
        listener.onError(new UiError(-1, "QQ login unavailable", null));
    }
}
