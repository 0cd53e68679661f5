package app.advert;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * End of the server login: true reports success to the login screen, false a failure message.
 */
public final class LoginResultHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final LoginTask task;

    public LoginResultHandler(LoginTask task) {
        super(1);
        this.task = task;
    }

    @Override
    public Unit invoke(Boolean success) {
        if (success) {
            task.onSuccess("");
        } else {
            task.onError("登录失败");
        }
        return Unit.INSTANCE;
    }
}
