/*
 * Downloads a list of public resources into a folder named saveName on a new thread, returning at
 * once.
 */
package app.download;

import cn.torretia.newmymvpkotlin.data.publicdata.PublicResourceData;

import java.util.List;

// 下载管理类
public final class DownloadManager {
    public final void startDownload(List<PublicResourceData> dataList, String saveName) {
        (new Thread(new BackgroundTask(this, dataList, saveName))).start();
    }
}
