/*
 * Error handler for the app-set request. It loads the AdvertAppSet saved under dataAdvertAppSet in
 * shared preferences into AppConfig, then shows the error message as a toast.
 */
package app.advert;

import util.ToastUtil;

import com.google.gson.Gson;

import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertAppSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.download.AppConfig;

public final class AppSetCacheLoader extends Lambda implements Function1 {
    public static final AppSetCacheLoader INSTANCE = new AppSetCacheLoader();

    public AppSetCacheLoader( ) {
        super( 1);
    }

    public final void invoke(String message) {
        Intrinsics.checkNotNullParameter(message, "it");
        String advertAppSetData = AppClient.getSharedPf().getString("dataAdvertAppSet");
        // A stored value equal to the text "null" skips the load. Any other text is parsed with
        // Gson, and a null parse result throws before AppConfig is set.
        if (!Intrinsics.areEqual( advertAppSetData, "null")) {
            AdvertAppSet appSet = new Gson().fromJson( advertAppSetData, AdvertAppSet.class);
            AppConfig appConfig = AppConfig.INSTANCE;
            Intrinsics.checkNotNullExpressionValue( appSet, "fromJson");
            appConfig.setAdvertAppSet(appSet);
        }

        // The toast shows whether or not a stored set was loaded.
        ToastUtil.show(message, null, 1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String)obj);
        return Unit.INSTANCE;
    }
}
