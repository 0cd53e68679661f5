/*
 * Handles interaction events for one banner express ad that BannerAdLoader has loaded. Clicks and
 * shows only raise toasts. A successful render puts the ad view into the loader's container, and a
 * failed render leaves the container as it was.
 */
package app.advert2;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import kotlin.jvm.internal.Intrinsics;
import util.ToastUtil;

public final class AdExpressListener implements TTNativeExpressAd.ExpressAdInteractionListener {

    public final BannerAdLoader loader;

    public AdExpressListener(BannerAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdClicked(View view, int type) {
        Intrinsics.checkNotNullParameter(view, "view");
        ToastUtil.showShortToast("\u5e7f\u544a\u88ab\u70b9\u51fb");
    }

    @Override
    public void onAdShow(View view, int type) {
        Intrinsics.checkNotNullParameter(view, "view");
        ToastUtil.showToast("\u5e7f\u544a\u5c55\u793a", null, 1);
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(msg, "msg");
        ToastUtil.showToast("onRenderFail", null, 1);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Clearing first leaves the new ad as the container's only child, so a reload swaps the
        // old banner out instead of stacking views.
        loader.container.removeAllViews();
        loader.container.addView(view);
    }
}
