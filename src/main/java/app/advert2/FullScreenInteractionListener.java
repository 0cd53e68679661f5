/*
 * Shows a toast naming each playback event of a full-screen video ad (show, bar click, close,
 * completion and skip) and does nothing else.
 */
package app.advert2;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import util.ToastUtil;

public final class FullScreenInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
	@Override
	public void onAdShow() {
		ToastUtil.show("onAdShow()",null,1);
	}
	
	@Override
	public void onAdVideoBarClick() {
		ToastUtil.show("onAdVideoBarClick()",null,1);
	}
	
	@Override
	public void onAdClose() {
		ToastUtil.show("onAdClose",null,1);
	}
	
	@Override
	public void onVideoComplete() {
		ToastUtil.show("onVideoComplete",null,1);
	}
	
	@Override
	public void onSkippedVideo() {
		ToastUtil.show("onSkippedVideo",null,1);
		
	}
}
