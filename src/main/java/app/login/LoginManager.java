package app.login;

import app.advert.PublicApiRequests;

import cn.torretia.newmymvpkotlin.base.AppClient;

import java.util.HashMap;

import listener.AdLoadCallback;

import response.ResponseCallback;

/**
 * Refreshes the logged-in user (VIP status) from the server by its token.
 */
public final class LoginManager {
    public static final LoginManager INSTANCE = new LoginManager();

    private LoginManager() {
    }

    /** Stores the fresh user and reports true, or reports false when the server refuses the token. */
    public void requestLogin(AdLoadCallback callback) {
        HashMap<String, Object> params = RequestBuilder.buildBaseParams();
        params.put("token", AppClient.getUserData().token);
        PublicApiRequests.api().getUser(RequestBuilder.buildEncryptedBody(params))
                .enqueue(new ResponseCallback<>(new LoginSuccessHandler(callback), new LoginErrorHandler(callback), 2));
    }
}
