/*
 * Holds a listener for public resource items and starts one ResourceDownloadTask per request on
 * its own thread.
 */
package app.download;

import callback.IndexCallback;
import cn.torretia.newmymvpkotlin.data.publicdata.PublicResourceData;

public final class ResourceDownloader {
    public IndexCallback<PublicResourceData> listener;

    public ResourceDownloader(IndexCallback<PublicResourceData> indexCallback) {
        this.listener = indexCallback;
    }

    public static void downloadResource(ResourceDownloader resourceDownloader, PublicResourceData data, String str, int connect, int read, int defaultMask) {
        // Bits 4 and 8 of the mask select the 5000 ms default timeouts
        int timeout = (defaultMask & 4) != 0 ? 5000 : connect;
        int readTimeout = (defaultMask & 8) != 0 ? 5000 : read;
        // Runs asynchronously and returns at once; for example, defaultMask 12 gives 5000 ms for
        // both timeouts, whatever connect and read are.
        new Thread(new ResourceDownloadTask(str, data, resourceDownloader, timeout, readTimeout)).start();
    }
}
