package app.login;

import cn.torretia.newmymvpkotlin.base.AppClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import listener.AdLoadCallback;

import storage.KeyValueStore;
import storage.UserData;

/**
 * The server ended the token (logout or account deletion): the user is cleared from memory and
 * prefs ("null" is what a missing string reads as), then true is reported. The device id stays.
 */
public final class LogoutSuccessHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AdLoadCallback tf;

    public LogoutSuccessHandler(AdLoadCallback tf) {
        super(1);
        this.tf = tf;
    }

    @Override
    public Unit invoke(Object data) {
        UserData user = AppClient.getUserData();
        KeyValueStore store = AppClient.getSharedPf();
        user.token = "null";
        user.userId = "null";
        user.userName = "null";
        user.avatar = "null";
        user.status = "null";
        user.userType = "null";
        user.isLogin = false;
        store.putString("token", "null");
        store.putString("userid", "null");
        store.putString("userName", "null");
        store.putString("avatar", "null");
        store.putString("status", "null");
        store.putString("userType", "null");
        store.putBoolean("isLogin", false);
        tf.onResult(true);
        return Unit.INSTANCE;
    }
}
