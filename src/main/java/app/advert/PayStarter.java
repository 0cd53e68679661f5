/*
 * Takes a message string and, whatever it says, asks LoginManager for a login refresh whose
 * Boolean result goes to a PaySuccessNavigator for the stored activity.
 */
package app.advert;

import android.app.Activity;

import app.login.LoginManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.callback.BooleanFunction1Wrapper;

public final class PayStarter extends Lambda implements Function1 {
    public final Activity activity;

    public PayStarter(Activity activity) {
        super( 1);
        this.activity = activity;
    }

    /**
     * The message is neither checked nor read, so null is accepted.
     */
    public final void invoke(String message) {
        LoginManager.INSTANCE.requestLogin(new BooleanFunction1Wrapper(
                new PaySuccessNavigator(this.activity)
        ));
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String)obj);
        return Unit.INSTANCE;
    }
}
