/*
 * Loads a rewarded video ad for an advert location, shows it at once, and reports back through
 * AdLoadCallback. loadRewardAd finds the advert in AdvertCache the same way the full-screen loader
 * does, builds an AdSlot, and requests the ad from the shared SDK manager. When the ad loads, it
 * attaches RewardAdInteractionListener and RewardDownloadListener and then shows the ad. Every
 * onLoaded call in this class passes false: a missing advert, a load error and closing the ad all
 * end there.
 */
package app.advert2;

import android.app.Activity;
import android.os.Bundle;

import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Objects;

import listener.AdLoadCallback;
import util.ToastUtil;

public final class RewardVideoLoader {
	public final Activity activity;
	public final AdLoadCallback callback;

	public RewardVideoLoader(@NotNull Activity activity, AdLoadCallback callback) {
		this.activity = activity;
		this.callback = callback;
	}

	/*
	 * 加载激励视频广告
	 */
	public final void loadRewardAd(String advertLocation) {
		List<AdvertData> adverts = AdvertCache.adverts;
		AdvertData adv = null;
		// 取与广告位匹配的最后一条广告
		if (adverts != null && !adverts.isEmpty() && !Objects.equals(AppClient.getUserData().status, "2")) {
			for (AdvertData d : adverts) {
				if (Objects.equals(d.getAdvert_location(), advertLocation)) {
					adv = d;
				}
			}
		}
		// Unlike the full-screen loader, a miss is reported to the callback rather than dropped
		// silently.
		if (adv == null) {
			callback.onLoaded(false);
			return;
		}
		// 创建广告请求参数AdSlot
		AdSlot slot = new AdSlot.Builder()
				.setCodeId(adv.getAdvert_param_1())
				.setSupportDeepLink(true)
				.setImageAcceptedSize(1080, 1920)
				.setExpressViewAcceptedSize(500, 500)
				.setUserID("")
				.setMediaExtra("")
				.setOrientation(adv.getWidth() > adv.getHeight() ? TTAdConstant.HORIZONTAL : TTAdConstant.VERTICAL)
				.build();
		// 创建TTAdNative对象
		TTAdNative ttAdNative = Objects.requireNonNull(AdManagerProvider.obtainAdManager(activity, adv.getAdvert_param_0())).createAdNative(activity);
		//请求广告
		ttAdNative.loadRewardVideoAd(slot, new TTAdNative.RewardVideoAdListener() {

			@Override
			public void onError(int i, @NotNull String s) {
				// A load failure notifies the callback first, then toasts the SDK's error message.
				callback.onLoaded(false);
				ToastUtil.show(s, null, 1);
			}

			@Override
			public void onRewardVideoAdLoad(@NotNull TTRewardVideoAd ttRewardVideoAd) {
				// Listeners are attached before showRewardVideoAd, so the show, close and download
				// events reach them.
				ttRewardVideoAd.setRewardAdInteractionListener(new RewardAdInteractionListener(RewardVideoLoader.this));
				ttRewardVideoAd.setDownloadListener(new RewardDownloadListener());

				//展示激励视频广告
				ttRewardVideoAd.showRewardVideoAd(activity);
			}

			@Override
			public void onRewardVideoCached(@NotNull TTRewardVideoAd ttRewardVideoAd) {

			}

			@Override
			public void onRewardVideoCached() {
			}
		});

	}

	/**
	 * Holds the loader only to reach its callback when the ad closes; every other playback and
	 * reward event is ignored.
	 */
	public final static class RewardAdInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {

		private final RewardVideoLoader loader;

		public RewardAdInteractionListener(RewardVideoLoader loader) {
			this.loader = loader;
		}

		@Override
		public void onAdShow() {
			//激励视频广告页展示
		}

		@Override
		public void onAdVideoBarClick() {
			//视频素材点击
		}

		@Override
		public void onAdClose() {
			//激励视频广告页关闭
			loader.callback.onLoaded(false);
		}

		@Override
		public void onVideoComplete() {
			//视频播放完毕
		}

		@Override
		public void onVideoError() {
			//视频播放错误
		}

		@Override
		public void onRewardVerify(boolean rewardVerify, int rewardAmount, @NotNull String rewardName, int errorCode, @NotNull String errorMsg) {
			//奖励校验回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
		}

		@Override
		public void onRewardArrived(boolean isRewardValid, int rewardType, @NotNull Bundle extraInfo) {
		}

		@Override
		public void onSkippedVideo() {
			//用户点击跳过
		}
	}


	/**
	 * Gives the same status prompts as AppDownloadListener, worded for the download area of the
	 * rewarded ad; the idle state logs nothing.
	 */
	public final static class RewardDownloadListener implements TTAppDownloadListener {
		@Override
		public void onDownloadActive(long l, long l1, @NotNull String s, @NotNull String s1) {
			AdEventLogger.logAdEvent(s, "fileName", s1, "appName", "下载中，点击下载区域暂停", null, 1);
		}

		@Override
		public void onDownloadPaused(long l, long l1, @NotNull String s, @NotNull String s1) {
			AdEventLogger.logAdEvent(s, "fileName", s1, "appName", "下载暂停，点击下载区域继续", null, 1);
		}

		@Override
		public void onDownloadFailed(long l, long l1, @NotNull String s, @NotNull String s1) {
			AdEventLogger.logAdEvent(s, "fileName", s1, "appName", "下载失败，点击下载区域重新下载", null, 1);
		}

		@Override
		public void onDownloadFinished(long l, @NotNull String s, @NotNull String s1) {
			AdEventLogger.logAdEvent(s, "fileName", s1, "appName", "下载完成，点击下载区域重新下载", null, 1);
		}

		@Override
		public void onInstalled(@NotNull String s, @NotNull String s1) {
			AdEventLogger.logAdEvent(s, "fileName", s1, "appName", "安装完成，点击下载区域打开", null, 1);
		}

		@Override
		public void onIdle() {

		}
	}


}
