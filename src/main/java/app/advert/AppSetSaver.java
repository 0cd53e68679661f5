/*
 * Success handler for the app-set request that puts the decoded AdvertAppSet into the shared
 * AppConfig instance.
 */
package app.advert;

import cn.torretia.newmymvpkotlin.data.davertdata.AdvertAppSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.download.AppConfig;

public final class AppSetSaver extends Lambda implements Function1 {
    public static final AppSetSaver INSTANCE = new AppSetSaver();

    public AppSetSaver( ) {
        super( 1);
    }

    /**
     * A null set throws at checkNotNullParameter before AppConfig is touched.
     */
    public final void invoke(AdvertAppSet appSet) {
        Intrinsics.checkNotNullParameter(appSet, "it");
        AppConfig.INSTANCE.setAdvertAppSet(appSet);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((AdvertAppSet)obj);
        return Unit.INSTANCE;
    }
}
