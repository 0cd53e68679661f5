/*
 * Builds one shared ad-SDK manager per process on first request and hands the same one to every
 * later caller. The first caller's settings are the ones used: its app id, the app name from
 * resources, dark title bar, texture-view playback, multi-process support and the privacy
 * controller. App ids passed in later calls are ignored.
 */
package app.advert2;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.jiujiangym.turewords.R;

import org.jetbrains.annotations.NotNull;

public final class AdManagerProvider {

	/**
	 * Volatile so that the unlocked null check sees a fully assigned reference. It stays null
	 * until the first obtainAdManager call finishes.
	 */
	public static volatile TTAdManager adManager;

    public static final TTAdManager obtainAdManager(@NotNull Context context, String appId) {
		
		if (adManager == null) {
			synchronized (AdManagerProvider.class) {
				if (adManager == null) {
					//step1:初始化sdk
					TTAdConfig config = new TTAdConfig.Builder()
							.appId(appId)
							.useTextureView(true)//使用TextureView控件播放视频
							.appName(context.getResources().getString(R.string.app_name))
							.titleBarTheme(TTAdConstant.TITLE_BAR_THEME_DARK)//落地页主题
							.allowShowNotify(true) //允许sdk展示通知栏提示
							.debug(true)//打开sdk调试日志
							.directDownloadNetworkType(4, 3)//允许直接下载的网络状态集合
							.supportMultiProcess(true)//支持多进程
							.customController(new AdCustomController())//隐私权限
							.build();

					TTAdManager manager = TTAdSdk.getAdManager();
					TTAdSdk.init(context, config);
					//step2:启动sdk
					TTAdSdk.start(new TTAdSdk.Callback() {
						@Override
						public void success() {

						}

						@Override
						public void fail(int code, String msg) {

						}
					});
					// Published only once the SDK is set up, so the unlocked check above never
					// hands out an uninitialised manager.
					adManager = manager;
				}

			}
		}
		
		return adManager;
	}
	
}
