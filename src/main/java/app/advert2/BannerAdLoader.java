/*
 * Loads one banner express ad into a LinearLayout for a given placement. It looks up the advert
 * config in AdvertCache and creates the SDK ad manager from that config. It then requests a single
 * ad of the configured width and height. On load it wires the click, dislike and download
 * listeners, then renders. AdExpressListener places the rendered view into this loader's
 * container.
 */
package app.advert2;

import android.widget.LinearLayout;

import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData;
import cn.torretia.newmymvpkotlin.dialog.AdvertDislikeDialog;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.click.FoZhuMultiListener;
import kotlin.jvm.internal.Intrinsics;
import util.ToastUtil;

import java.util.List;
import java.util.Objects;

public final class BannerAdLoader {

    public final LinearLayout container;
    public final int index;

    /**
     * Returns without requesting anything in three cases: the cache is null or empty, the user
     * status equals "2", or no cached advert matches advert_location.
     */
    public final void loadBanner(String advert_location) {
        List<AdvertData> adverts = AdvertCache.adverts;
        boolean isEmpty = adverts == null || adverts.isEmpty();
        boolean isUserLevelLimited = !isEmpty && Intrinsics.areEqual(AppClient.getUserData().status, "2");
        AdvertData ad = null;
        if (!isEmpty && !isUserLevelLimited) {
            List<AdvertData> adverts2 = AdvertCache.adverts;
            if (adverts2 != null && !adverts2.isEmpty()) {
                List<AdvertData> adverts3 = AdvertCache.adverts;
                Intrinsics.checkNotNull(adverts3);
                // There is no break, so with duplicate locations the last match wins; for example,
                // two entries for "home" yield the second one.
                for (AdvertData advertData : adverts3) {
                    if (Intrinsics.areEqual(advertData.getAdvert_location(), advert_location)) {
                        ad = advertData;
                    }
                }
            }
        }
        AdvertData ad2 = ad;
        if (ad2 == null) return;
        // The advert's first parameter configures the ad manager, and its second becomes the ad
        // slot code id below.
        TTAdManager adManager = AdManagerProvider.obtainAdManager(AppClient.getAppContext(), ad2.getAdvert_param_0());
        Intrinsics.checkNotNull(adManager);
        adManager.createAdNative(AppClient.getAppContext()).loadBannerExpressAd(
                new AdSlot.Builder()
                        .setCodeId(ad2.getAdvert_param_1())
                        .setSupportDeepLink(true)
                        .setAdCount(1)
                        .setExpressViewAcceptedSize(ad2.getWidth(), ad2.getHeight())
                        .setAdLoadType(TTAdLoadType.LOAD).build(), new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int i, String message) {
                        Intrinsics.checkNotNullParameter(message, "message");
                        ToastUtil.showShortToast(message);
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                        Intrinsics.checkNotNullParameter(list, "ads");
                        // Only the first ad is used, which matches the count of one requested in
                        // the slot.
                        TTNativeExpressAd ad = list.get(0);
                        // The interval is 10000 ms, so the banner carousel advances every 10
                        // seconds.
                        ad.setSlideIntervalTime(10000);
                        BannerAdLoader bannerAdLoader = BannerAdLoader.this;
                        Objects.requireNonNull(bannerAdLoader);
                        ad.setExpressInteractionListener(new AdExpressListener(bannerAdLoader));
                        ad.setDislikeDialog(new AdvertDislikeDialog(bannerAdLoader.container.getContext()).setOnDislikeItemClick(new FoZhuMultiListener(bannerAdLoader)));
                        // Only ads whose interaction type is 4 get AdDownloadListener, which
                        // reports download states as messages.
                        if (ad.getInteractionType() == 4) {
                            ad.setDownloadListener(new AdDownloadListener());
                        }
                        // The render outcome arrives through AdExpressListener, which swaps the
                        // view in on success.
                        ad.render();
                    }
                });
    }

    public BannerAdLoader(LinearLayout linearLayout, int index) {
        this.container = linearLayout;
        this.index = index;
    }
}
