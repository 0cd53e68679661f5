// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry serves here: no ad ever loads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Start of the SDK: init does nothing, start reports failure, and every load reports no ad at once. */
public final class TTAdSdk {
    private static final String NO_AD = "ads unavailable";
    private static final NoAds NO_ADS = new NoAds();

    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static TTAdManager getAdManager() {
        return NO_ADS;
    }

    public static void init(Context context, TTAdConfig config) {
    }

    public static void start(Callback callback) {
        callback.fail(-1, NO_AD);
    }

    private static final class NoAds implements TTAdManager, TTAdNative {
        @Override
        public TTAdNative createAdNative(Context context) {
            return this;
        }

        @Override
        public void requestPermissionIfNecessary(Context context) {
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
            listener.onError(-1, NO_AD);
        }

        @Override
        public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            listener.onError(-1, NO_AD);
        }

        @Override
        public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
            listener.onError(-1, NO_AD);
        }

        @Override
        public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
            listener.onSplashLoadFail(new CSJAdError());
        }
    }
}
