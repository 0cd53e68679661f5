package app.advert2;

import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import app.click.ServiceResolver;
import adapter.RxCallAdapterFactory;
import api.AdvertApiRequest;
import converter.JsonConverterFactory;
import http.HttpRetrofit;
import runtime.Checks;

/**
 * Reports splash clicks and shows for the advert, and ends the splash when the ad closes.
 */
public final class SplashAdEventListener implements CSJSplashAd.SplashAdListener {

    public final AdvertData advert;
    public final AdvertClickReporter host;

    public SplashAdEventListener(AdvertData advertData, AdvertClickReporter adActivity) {
        this.advert = advertData;
        this.host = adActivity;
    }

    @Override
    public void onSplashAdClick(CSJSplashAd cSJSplashAd) {
        Checks.checkNotNullParameter(cSJSplashAd, "csjSplashAd");
        AdvertClickReporter.reportClick(host, advert, "\u70b9\u51fb");
    }

    @Override
    public void onSplashAdClose(CSJSplashAd cSJSplashAd, int i) {
        Checks.checkNotNullParameter(cSJSplashAd, "csjSplashAd");
        host.presenter.finishSplash(true);
    }

    @Override
    public void onSplashAdShow(CSJSplashAd cSJSplashAd) {
        Checks.checkNotNullParameter(cSJSplashAd, "csjSplashAd");

        // For type 5, param_1 is used as a base URL and the load request is sent instead of a show
        // report. Every other type reports the show.
        if (advert.getAdvert_type() == 5) {
            String url = advert.getAdvert_param_1();
            // A null param_1 throws here before any request is built.
            Checks.checkNotNullParameter(url, "url");
            HttpRetrofit.Builder builder = new HttpRetrofit.Builder();
            builder.baseUrl(url);
            JsonConverterFactory converterFactory = JsonConverterFactory.create();
            builder.converterFactories.add(converterFactory);
            RxCallAdapterFactory callAdapterFactory = RxCallAdapterFactory.create();
            AdvertApiRequest service = (AdvertApiRequest) ServiceResolver.createService(builder.callAdapterFactories, callAdapterFactory, builder, AdvertApiRequest.class, "Builder()\n        .baseUrl(url)\n        .addConverterFactory(GsonConverterFactory.create())\n        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())\n        .build().create(AdvertApiRequest::class.java)");
            service.load();
        } else {
            AdvertClickReporter.reportClick(host, advert, "\u5c55\u793a");
        }
    }
}
