/*
 * Reports a failed profile request to the registered QqLoginManager login callback as a message
 * string and closes the activity; WxTokenCallback passes it as that request's error handler.
 */
package wxlogin;

import app.auth.QqLoginManager;

import callback.ResultCallback;

import cn.torretia.newmymvpkotlin.data.logindata.BinderUserData;
import cn.torretia.newmymvpkotlin.wxapi.WXEntryActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class WxLoginErrorCallback extends Lambda implements Function1 {
    public final WXEntryActivity activity;

    public WxLoginErrorCallback(WXEntryActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        String message = (String) o;
        ResultCallback<BinderUserData> loginCallback = QqLoginManager.loginCallback;
        if (loginCallback != null) {
            loginCallback.getMessage(message + "");
        }
        // finish runs even when no callback is registered, so the activity closes after every
        // error.
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
