package app.advert;

import android.app.Activity;

import app.login.LoginManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import l1.FunctionCallback;

public final class PayStarter extends Lambda implements Function1 {
    public final Activity activity;

    public PayStarter(Activity activity) {
        super( 1);
        this.activity = activity;
    }

    public final void invoke(String message) {
        LoginManager.INSTANCE.requestLogin(new FunctionCallback(
                new PaySuccessNavigator(this.activity)
        ));
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String)obj);
        return Unit.INSTANCE;
    }
}
