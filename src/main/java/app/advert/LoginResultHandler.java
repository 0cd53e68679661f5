package app.advert;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * End of the server login: true reports success to the login screen, false a failure message.
 */
public final class LoginResultHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final LoginPresenter2 presenter;

    public LoginResultHandler(LoginPresenter2 presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(Boolean success) {
        if (success) {
            presenter.onSuccess("");
        } else {
            presenter.onError("登录失败");
        }
        return Unit.INSTANCE;
    }
}
