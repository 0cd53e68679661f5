/*
 * Holds a listener for music items and starts one ResourceDownloadTask per request on its own
 * thread. The caller passes this object in as tracker.
 */
package app.download;

import callback.IndexCallback;
import cn.torretia.newmymvpkotlin.data.publicdata.MusicResourceData;

public final class MusicDownloader {
    public IndexCallback<MusicResourceData> listener;

    public MusicDownloader(IndexCallback<MusicResourceData> indexCallback) {
        this.listener = indexCallback;
    }

    public static void downloadMusic(MusicDownloader tracker, MusicResourceData data, String filePath, int connect, int read, int defaultMask) {
        // Bits 4 and 8 of the mask select the 5000 ms default timeouts
        int connectTimeout = (defaultMask & 4) != 0 ? 5000 : connect;
        int readTimeout = (defaultMask & 8) != 0 ? 5000 : read;
        // Each call starts a new thread and returns at once; for example, defaultMask 4 with
        // connect 0 and read 3000 gives timeouts of 5000 and 3000.
        new Thread(new ResourceDownloadTask(filePath, data, tracker, connectTimeout, readTimeout)).start();
    }
}
