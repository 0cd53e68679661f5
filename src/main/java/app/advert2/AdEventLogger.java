/*
 * Null-checks a download callback's file and app names, then shows a toast with the given message,
 * extra and flags.
 */
package app.advert2;

import kotlin.jvm.internal.Intrinsics;
import util.ToastUtil;

public final class AdEventLogger {

    public static void logAdEvent(String fileName, String fileNameLabel, String appName, String appNameLabel, String message, String extra, int flags) {
        Intrinsics.checkNotNullParameter(fileName, fileNameLabel);
        Intrinsics.checkNotNullParameter(appName, appNameLabel);
        ToastUtil.showToast(message, extra, flags);
    }
}
