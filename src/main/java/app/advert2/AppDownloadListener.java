/*
 * Turns each download and install stage of a full-screen video ad's app into a Chinese status
 * prompt for AdEventLogger, telling the user what tapping the ad will do next.
 */
package app.advert2;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import org.jetbrains.annotations.NotNull;

import util.ToastUtil;

/**
 * Download listener for full-screen video ads. The long byte counts are not used. Each state logs
 * the file name and app name together with a status text.
 */
public final class AppDownloadListener implements TTAppDownloadListener {
	@Override
	public void onDownloadActive(long totalBytes, long currBytes, @NotNull String fileName, @NotNull String appName) {
		// The byte counts are dropped, so every progress update produces the same message.
		AdEventLogger.logAdEvent(fileName, "fileName", appName, "appName", "下载中，点击暂停()", null, 1);
	}
	
	@Override
	public void onDownloadPaused(long totalBytes, long currBytes, @NotNull String fileName, @NotNull String appName) {
		AdEventLogger.logAdEvent(fileName, "fileName", appName, "appName", "下载暂停，点击继续", null, 1);
	}
	
	@Override
	public void onDownloadFailed(long totalBytes, long currBytes, @NotNull String fileName, @NotNull String appName) {
		AdEventLogger.logAdEvent(fileName, "fileName", appName, "appName", "下载失败，点击重新下载", null, 1);
	}
	
	@Override
	public void onDownloadFinished(long totalBytes, @NotNull String fileName, @NotNull String appName) {
		AdEventLogger.logAdEvent(fileName, "fileName", appName, "appName", "点击安装()", null, 1);
	}
	
	@Override
	public void onInstalled(@NotNull String fileName, @NotNull String appName) {
		AdEventLogger.logAdEvent(fileName, "fileName", appName, "appName", "安装完成，点击图片打开()", null, 1);
	}
	
	@Override
	public void onIdle() {
		// The idle state has no file or app name to pass on, so it shows a toast directly instead
		// of going through AdEventLogger.
		ToastUtil.show("点击开始下载()", null, 1);
	}
	
	
}
