/*
 * Receives the result of a full-screen video ad request for an activity. A loaded ad gets
 * FullScreenAdListener and DebugDownloadListener and is shown at once. A load error ends the
 * activity.
 */
package app.advert2;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import androidx.appcompat.app.AppCompatActivity;
import util.ToastUtil;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class FullScreenVideoAdLoader implements TTAdNative.FullScreenVideoAdListener {

    public final AppCompatActivity activity;
    public final FullScreenAdHolder adHolder;

    public FullScreenVideoAdLoader(AppCompatActivity adActivity , FullScreenAdHolder adVideoHolder) {
        this.activity = adActivity;
        this.adHolder = adVideoHolder;
    }


    @Override
    public void onError(int code, String msg) {
        Intrinsics.checkNotNullParameter(msg, "s");
        // A failed load leaves nothing to play, so the activity is closed and the SDK's message is
        // shown.
        activity.finish();
        ToastUtil.showToast(msg, null, 1);
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd tTFullScreenVideoAd) {
        Intrinsics.checkNotNullParameter(tTFullScreenVideoAd, "ttFullScreenVideoAd");

        FullScreenAdHolder holder = adHolder;
        AppCompatActivity act = activity;
        // The holder is only null-checked here; the ad is not stored in it.
        Objects.requireNonNull(holder);
        tTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new FullScreenAdListener(act));
        tTFullScreenVideoAd.setDownloadListener(new DebugDownloadListener());
        // The ad is shown straight from the load callback, without waiting for caching. It uses
        // the HOME_GIFT_BONUS scene and a null third argument.
        tTFullScreenVideoAd.showFullScreenVideoAd(this.activity, TTAdConstant.RitScenes.HOME_GIFT_BONUS, null);

    }

    @Override
    public void onFullScreenVideoCached() {
    }

    /**
     * Only signals caching with a toast, because the ad has already been shown on load.
     */
    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd tTFullScreenVideoAd) {
        Intrinsics.checkNotNullParameter(tTFullScreenVideoAd, "ttFullScreenVideoAd");
        ToastUtil.showToast("onFullScreenVideoCached", null, 1);
    }
}
