/*
 * Wraps a payment link string in an AliPay object and runs FoZhuRunnable with it and the
 * presenter's PayCallbackHolder on a new thread, keeping that work off the caller's thread.
 */
package app.advert;

import cn.torretia.newmymvpkotlin.data.alipay.AliPay;

import app.auth.PayCallbackHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.click.FoZhuRunnable;

public final class AliPayLauncher extends Lambda implements Function1 {
    public final PayOrderPresenter presenter;


    public AliPayLauncher(PayOrderPresenter presenter) {
        super( 1);
        this.presenter = presenter;
    }

    public final void invoke(String payUrl) {
        Intrinsics.checkNotNullParameter(payUrl, "it");
        AliPay aliPay = new AliPay();
        aliPay.setLink(payUrl);
        PayCallbackHolder holder = presenter.payPresenter;
        // With a null payPresenter no thread starts, and the AliPay object built above goes
        // unused.
        if (holder != null) {
            Thread thread = new Thread(new FoZhuRunnable(holder, aliPay));
            thread.start();
        }

    }

    @Override
    public Object invoke(Object obj) {
        invoke((String)obj);
        return Unit.INSTANCE;
    }
}
