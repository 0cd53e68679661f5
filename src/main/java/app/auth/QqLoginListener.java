package app.auth;

import c6.i_2;

import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.logindata.BinderUserData;
import cn.torretia.newmymvpkotlin.data.logindata.QQUserData;
import cn.torretia.newmymvpkotlin.data.logindata.QqLoginUserData;

import u5.e_2;

/**
 * Handles the user-info reply for one login; the openid comes from loginData, not from the reply.
 */
public final class QqLoginListener implements a7.c_2 {

    public QqLoginListener(QqLoginUserData qq){
        this.loginData=qq;
    }


    @Override
    public void a(q1.c_2 uiError) {
        e_2.i(uiError, "uiError");
        if (QqLoginManager.loginCallback!=null) QqLoginManager.loginCallback.getMessage((String) uiError.b_4);
    }
    @Override
    public void b(Object o) {
        e_2.i(o, "o");
        QQUserData userInfo=new i_2().b(o.toString(),QQUserData.class);
        // Binding data for provider "qq": avatar figureurl_qq_2 and nickname from the reply,
        // openid from login, current app user token; the two nulls stay unset.
        BinderUserData userData=new BinderUserData(
                "qq",
                loginData.getOpenid(),
                userInfo.getFigureurl_qq_2(),
                userInfo.getNickname(),
                null,
                null,
                AppClient.getInstance().userToken);
        if (QqLoginManager.loginCallback!=null) QqLoginManager.loginCallback.getSuccessful(userData);
    }
    @Override
    public void onCancel() {
        if (QqLoginManager.loginCallback!=null) QqLoginManager.loginCallback.getMessage("\u53d6\u6d88\u767b\u5f55");
    }
    public final QqLoginUserData loginData;
}
