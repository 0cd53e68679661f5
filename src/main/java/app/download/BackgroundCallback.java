package app.download;

import app.callback.AdLoadCallback;

import java.util.List;

/**
 * Success handler for background lists. It reports true to the host, then hands the list to
 * DownloadManager tagged "muYuBg".
 */
public final class BackgroundCallback extends p7.d_2 implements o7.b_2 {
    public final AdLoadCallback host;

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        AdLoadCallback adLoadCallback = this.host;
        adLoadCallback.onResult(true);
        DownloadManager downloadManager = new DownloadManager();
        downloadManager.startDownload(list, "muYuBg");
        return f7.j_2.a;
    }

    public BackgroundCallback(AdLoadCallback adLoadCallback) {
        super(1);
        this.host = adLoadCallback;
    }
}
