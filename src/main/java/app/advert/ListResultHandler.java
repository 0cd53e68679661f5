/*
 * Checks a list reply for a PayOrderPresenter: a non-empty list goes to onSuccess, and an empty
 * one goes to onError with the goodsNull string resource.
 */
package app.advert;

import cn.torretia.newmymvpkotlin.base.AppClient;

import com.jiujiangym.turewords.R;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListResultHandler extends Lambda implements Function1 {
    public final PayOrderPresenter presenter;


    public ListResultHandler(PayOrderPresenter presenter) {
        super( 1);
        this.presenter = presenter;
    }

    public final void invoke(List payGoodsInfoList) {
        Intrinsics.checkNotNullParameter(payGoodsInfoList, "it");
        // Empty lists count as an error, so onSuccess gets at least one item from here. The raw
        // List type means item types are not checked.
        if (!((Collection)payGoodsInfoList).isEmpty()) {
            this.presenter.onSuccess(payGoodsInfoList);
        } else {
            BaseLoginTask task = this.presenter;
            task.onError(AppClient.getAppContext().getString(R.string.goodsNull));
        }

    }

    @Override
    public Object invoke(Object obj) {
        invoke((List)obj);
        return Unit.INSTANCE;
    }
}
