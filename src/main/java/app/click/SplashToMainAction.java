/*
 * Splash completion callback. It unboxes the boolean it receives without using the value, opens
 * MainActivity, and finishes the splash so back navigation does not return to it.
 */
package app.click;

import cn.torretia.newmymvpkotlin.activity.MainActivity;
import cn.torretia.newmymvpkotlin.activity.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SplashToMainAction extends Lambda implements Function1 {
    public final SplashActivity activity;

    @Override
    public Object invoke(Object it) {
        ((Boolean) it).booleanValue();
        this.activity.openActivity(MainActivity.class);
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public SplashToMainAction(SplashActivity activity) {
        super(1);
        this.activity = activity;
    }
}
