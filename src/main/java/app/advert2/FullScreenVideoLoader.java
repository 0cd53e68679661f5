/*
 * Loads a full-screen video ad for an advert location and shows it as soon as it arrives.
 * loadFullScreenAd picks that location's advert from AdvertCache, builds an AdSlot from the
 * advert's size and code id, and requests the ad from the shared SDK manager.
 * FullScreenVideoListener then attaches the interaction and download listeners before showing the
 * ad.
 */
package app.advert2;

import android.app.Activity;

import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Objects;

import util.ToastUtil;

public final class FullScreenVideoLoader {
	
	
	/**
	 * 加载全屏视频广告
	 */
	public final void loadFullScreenAd(@NotNull Activity activity, String advertLocation) {
		
		List<AdvertData> adverts = AdvertCache.adverts;
		AdvertData adv = null;
		// 取与广告位匹配的最后一条广告
		if (adverts != null && !adverts.isEmpty() && !Objects.equals(AppClient.getUserData().status, "2")) {
			for (AdvertData data : adverts) {
				if (Objects.equals(data.getAdvert_location(), advertLocation)) {
					adv = data;
				}
			}
		}
		// With no matching advert nothing is loaded, and the caller gets no signal.
		if (adv == null) return;
		// 创建广告请求参数AdSlot
		AdSlot adSlot = new AdSlot.Builder()
				.setCodeId(adv.getAdvert_param_1())
				.setExpressViewAcceptedSize(adv.getWidth(), adv.getHeight())
				.setSupportDeepLink(true)
				.setOrientation(TTAdConstant.VERTICAL)
				.setAdLoadType(TTAdLoadType.PRELOAD)
				.build();
		// advert_param_0 is passed as the SDK app id and advert_param_1 as the ad code id.
		TTAdNative mTTAdNative = Objects.requireNonNull(AdManagerProvider.obtainAdManager(activity, adv.getAdvert_param_0())).createAdNative(activity);
		//请求广告
		mTTAdNative.loadFullScreenVideoAd(adSlot, new FullScreenVideoListener(activity, this));
		
	}
	
	
	public static final class FullScreenVideoListener implements TTAdNative.FullScreenVideoAdListener {
		
		
		private final Activity activity;
		private final FullScreenVideoLoader loader;
		
		public FullScreenVideoListener(Activity activity, FullScreenVideoLoader loader) {
			this.activity = activity;
			this.loader = loader;
		}
		
		@Override
		public void onError(int i, @NotNull String s) {
			ToastUtil.show(s, null, 1);
		}
		
		@Override
		public void onFullScreenVideoAdLoad(@NotNull TTFullScreenVideoAd ttFullScreenVideoAd) {
			
			//设置交互和下载的回调
			loader.setFullScreenVideo(ttFullScreenVideoAd);
			// Listeners are attached before this call, so the show and download events reach them.
			ttFullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.HOME_GIFT_BONUS, null);
		}
		
		
		@Override
		public void onFullScreenVideoCached() {
		
		}
		
		@Override
		public void onFullScreenVideoCached(@NotNull TTFullScreenVideoAd ttFullScreenVideoAd) {
			ToastUtil.show("onFullScreenVideoCached()",null,1);
		}
	}
	
	private void setFullScreenVideo(TTFullScreenVideoAd ttFullScreenVideoAd) {
		ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new FullScreenInteractionListener());
		ttFullScreenVideoAd.setDownloadListener(new AppDownloadListener());
	}
	
}
