/*
 * Success branch of the ResponseCallback in LoginTask and LoginManager; it shares its
 * AdLoadCallback with a LoginErrorHandler, which reports false instead.
 */
package app.login;

import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.publicdata.LoginData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import listener.AdLoadCallback;

import storage.KeyValueStore;
import storage.UserData;

/**
 * Keeps the user the server returned (memory and prefs), marks it logged in, then reports true.
 */
public final class LoginSuccessHandler extends Lambda<Unit> implements Function1<LoginData, Unit> {
    public final AdLoadCallback tf;

    public LoginSuccessHandler(AdLoadCallback tf) {
        super(1);
        this.tf = tf;
    }

    @Override
    public Unit invoke(LoginData data) {
        UserData user = AppClient.getUserData();
        KeyValueStore store = AppClient.getSharedPf();
        user.token = data.getToken();
        // Id, VIP flag and user type are kept as strings through String.valueOf, so an id of 42 is
        // stored as "42".
        user.userId = String.valueOf(data.getId());
        user.userName = data.getNickname();
        user.avatar = data.getAvatar();
        user.status = String.valueOf(data.getVip());
        user.userType = String.valueOf(data.getUserType());
        // Memory is updated before prefs and both before the callback, so a listener reading
        // AppClient.getUserData() on true sees the new user.
        user.isLogin = true;
        // These are the same keys LogoutSuccessHandler overwrites with "null"; the id key is
        // spelled "userid".
        store.putString("token", user.token);
        store.putString("userid", user.userId);
        store.putString("userName", user.userName);
        store.putString("avatar", user.avatar);
        store.putString("status", user.status);
        store.putString("userType", user.userType);
        store.putBoolean("isLogin", true);
        tf.onResult(true);
        return Unit.INSTANCE;
    }
}
