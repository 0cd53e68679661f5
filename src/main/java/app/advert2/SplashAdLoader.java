/*
 * Receives splash ad load and render results for a host screen. Any load or render failure
 * finishes the splash at once through the host's presenter. A successful render shows the ad in
 * the host container and hands later events to SplashAdEventListener.
 */
package app.advert2;

import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

import kotlin.jvm.internal.Intrinsics;

public final class SplashAdLoader implements TTAdNative.CSJSplashAdListener {

    public final AdvertClickReporter host;
    public final AdvertData advert;

    public SplashAdLoader(AdvertClickReporter host, AdvertData advertData) {
        this.host = host;
        this.advert = advertData;
    }

    @Override
    public void onSplashLoadFail(CSJAdError cSJAdError) {
        Intrinsics.checkNotNullParameter(cSJAdError, "csjAdError");
        host.presenter.finishSplash(true);
    }

    /**
     * Nothing happens on load success; display waits for the render callback.
     */
    @Override
    public void onSplashLoadSuccess(CSJSplashAd cSJSplashAd) {
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd cSJSplashAd, CSJAdError cSJAdError) {
        Intrinsics.checkNotNullParameter(cSJSplashAd, "csjSplashAd");
        Intrinsics.checkNotNullParameter(cSJAdError, "csjAdError");
        host.presenter.finishSplash(true);
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd cSJSplashAd) {
        Intrinsics.checkNotNullParameter(cSJSplashAd, "csjSplashAd");
        // The container is cleared first so the splash view is its only content.
        host.container.removeAllViews();
        cSJSplashAd.showSplashView(host.container);
        cSJSplashAd.setSplashAdListener(new SplashAdEventListener(advert, host));
    }
}
