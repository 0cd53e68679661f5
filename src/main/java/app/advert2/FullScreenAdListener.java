/*
 * Reports each full-screen video ad event as a toast, for the activity that shows the ad.
 */
package app.advert2;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import androidx.appcompat.app.AppCompatActivity;
import util.ToastUtil;

public final class FullScreenAdListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    public final AppCompatActivity activity;

    public FullScreenAdListener(AppCompatActivity adActivity) {
        this.activity = adActivity;
    }

    @Override
    public void onAdClose() {
        ToastUtil.showToast("onAdClose() ", null, 1);
        // Closing the ad ends the hosting activity. Skipping the video or letting it complete does
        // not, because those callbacks only show toasts.
        activity.finish();
    }

    @Override
    public void onAdShow() {
        ToastUtil.showToast("onAdShow()", null, 1);
    }

    @Override
    public void onAdVideoBarClick() {
        ToastUtil.showToast("onAdVideoBarClick()", null, 1);
    }

    @Override
    public void onSkippedVideo() {
        ToastUtil.showToast("onSkippedVideo", null, 1);
    }

    @Override
    public void onVideoComplete() {
        ToastUtil.showToast("onVideoComplete() ", null, 1);
    }
}
