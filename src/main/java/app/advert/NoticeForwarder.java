/*
 * One-argument callback that hands a message string to the BasePresenter behind a
 * PayOrderPresenter.
 */
package app.advert;

import cn.torretia.newmymvpkotlin.presenter.BasePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoticeForwarder extends Lambda implements Function1 {
    public final PayOrderPresenter presenter;

    public NoticeForwarder(PayOrderPresenter presenter) {
        super( 1);
        this.presenter = presenter;
    }

    /**
     * A null message throws before the presenter is read. With no BasePresenter attached, nothing
     * happens.
     */
    public final void invoke(String message) {
        Intrinsics.checkNotNullParameter(message, "it");
        BasePresenter basePresenter = this.presenter.presenter;
        if (basePresenter != null) {
            Intrinsics.checkNotNull(message);
            basePresenter.getMessage(message);
        }

    }

    @Override
    public Object invoke(Object obj) {
        invoke((String)obj);
        return Unit.INSTANCE;
    }
}
