/*
 * Handles the events of a displayed splash ad for one AdvertData entry. Clicks are reported
 * through AdvertClickReporter, and closing tells the host's presenter to finish the splash. A show
 * normally reports the display. For advert type 5 it instead builds a Retrofit client at the
 * advert's URL and calls its load request.
 */
package app.advert2;

import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import app.click.ServiceResolver;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import api.AdvertApiRequest;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Retrofit;
import kotlin.jvm.internal.Intrinsics;

public final class SplashAdEventListener implements CSJSplashAd.SplashAdListener {

    public final AdvertData advert;
    public final AdvertClickReporter host;

    public SplashAdEventListener(AdvertData advertData, AdvertClickReporter host) {
        this.advert = advertData;
        this.host = host;
    }

    @Override
    public void onSplashAdClick(CSJSplashAd cSJSplashAd) {
        Intrinsics.checkNotNullParameter(cSJSplashAd, "csjSplashAd");
        AdvertClickReporter.reportClick(host, advert, "\u70b9\u51fb");
    }

    @Override
    public void onSplashAdClose(CSJSplashAd cSJSplashAd, int i) {
        Intrinsics.checkNotNullParameter(cSJSplashAd, "csjSplashAd");
        host.presenter.finishSplash(true);
    }

    @Override
    public void onSplashAdShow(CSJSplashAd cSJSplashAd) {
        Intrinsics.checkNotNullParameter(cSJSplashAd, "csjSplashAd");

        // Type 5 treats the advert's second parameter as a base URL. A null URL throws at the
        // check below, and Retrofit's baseUrl throws on a malformed one.
        if (advert.getAdvert_type() == 5) {
            String url = advert.getAdvert_param_1();
            Intrinsics.checkNotNullParameter(url, "url");
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(url);
            GsonConverterFactory converterFactory = GsonConverterFactory.create();
            builder.converterFactories().add(converterFactory);
            RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
            // ServiceResolver receives the builder, its call adapter list and the RxJava2 factory,
            // and returns the AdvertApiRequest service. The trailing string mirrors the equivalent
            // Kotlin builder chain.
            AdvertApiRequest service = (AdvertApiRequest) ServiceResolver.resolve(builder.callAdapterFactories(), callAdapterFactory, builder, AdvertApiRequest.class, "Builder()\n        .baseUrl(url)\n        .addConverterFactory(GsonConverterFactory.create())\n        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())\n        .build().create(AdvertApiRequest::class.java)");
            // Type 5 shows are not reported through AdvertClickReporter; only this load call is
            // made.
            service.load();
        } else {
            AdvertClickReporter.reportClick(host, advert, "\u5c55\u793a");
        }
    }
}
