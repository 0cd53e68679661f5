/*
 * Receives the QQ user-info response requested by QqLoginManager and merges it with the openid
 * from the earlier login response. It reports a BinderUserData, an error text or a cancel text
 * through QqLoginManager's static loginCallback, and does nothing when that callback is unset.
 */
package app.auth;

import com.google.gson.Gson;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.logindata.BinderUserData;
import cn.torretia.newmymvpkotlin.data.logindata.QQUserData;
import cn.torretia.newmymvpkotlin.data.logindata.QqLoginUserData;

import kotlin.jvm.internal.Intrinsics;

public final class QqLoginListener implements IUiListener {

    public QqLoginListener(QqLoginUserData qq){
        this.loginData=qq;
    }


    @Override
    public void onError(UiError uiError) {
        Intrinsics.checkNotNullParameter(uiError, "uiError");
        if (QqLoginManager.loginCallback!=null) QqLoginManager.loginCallback.getMessage((String) uiError.errorMessage);
    }
    @Override
    public void onComplete(Object o) {
        Intrinsics.checkNotNullParameter(o, "o");
        // The response's toString must be JSON that Gson can map to QQUserData; the openid is not
        // read from it but from loginData, the login response QqLoginManager parsed.
        QQUserData userInfo=new Gson().fromJson(o.toString(),QQUserData.class);
        // The platform is fixed to qq, the avatar is figureurl_qq_2, two fields stay null and the
        // token is read from the app's current user data.
        BinderUserData userData=new BinderUserData(
                "qq",
                loginData.getOpenid(),
                userInfo.getFigureurl_qq_2(),
                userInfo.getNickname(),
                null,
                null,
                AppClient.getUserData().token);
        if (QqLoginManager.loginCallback!=null) QqLoginManager.loginCallback.getSuccessful(userData);
    }
    @Override
    public void onCancel() {
        if (QqLoginManager.loginCallback!=null) QqLoginManager.loginCallback.getMessage("\u53d6\u6d88\u767b\u5f55");
    }
    public final QqLoginUserData loginData;
}
