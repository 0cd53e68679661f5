/*
 * Shows a fixed message for each app-download state the ad SDK reports. The messages match
 * AdDownloadListener's, except that all but onIdle's have "()" appended. FullScreenVideoAdLoader
 * attaches this listener to every loaded full-screen video ad. File and app names pass through
 * AdEventLogger for null checks, and byte counts are ignored.
 */
package app.advert2;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import util.ToastUtil;

public final class DebugDownloadListener implements TTAppDownloadListener {
    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        AdEventLogger.logAdEvent(fileName, "fileName", appName, "appName", "\u4e0b\u8f7d\u4e2d\uff0c\u70b9\u51fb\u6682\u505c() ", null, 1);
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        AdEventLogger.logAdEvent(fileName, "fileName", appName, "appName", "\u4e0b\u8f7d\u5931\u8d25\uff0c\u70b9\u51fb\u91cd\u65b0\u4e0b\u8f7d()", null, 1);
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        AdEventLogger.logAdEvent(fileName, "fileName", appName, "appName", "\u70b9\u51fb\u5b89\u88c5()", null, 1);
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        AdEventLogger.logAdEvent(fileName, "fileName", appName, "appName", "\u4e0b\u8f7d\u6682\u505c\uff0c\u70b9\u51fb\u7ee7\u7eed()", null, 1);
    }

    @Override
    public void onIdle() {
        // Idle carries no names, so it shows its toast directly without any null checks.
        ToastUtil.showToast("\u70b9\u51fb\u5f00\u59cb\u4e0b\u8f7d", null, 1);
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        AdEventLogger.logAdEvent(fileName, "fileName", appName, "appName", "\u5b89\u88c5\u5b8c\u6210\uff0c\u70b9\u51fb\u56fe\u7247\u6253\u5f00()", null, 1);
    }
}
