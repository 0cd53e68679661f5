/*
 * Success handler for a resource list load. It reports true to the host callback, then starts a
 * new DownloadManager on the received items under the muYuBg tag.
 */
package app.download;

import listener.AdLoadCallback;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BackgroundCallback extends Lambda implements Function1 {
    public final AdLoadCallback host;

    @Override
    public Object invoke(Object obj) {
        // The argument must be a List, or this cast throws ClassCastException.
        List list = (List) obj;
        this.host.onResult(true);
        new DownloadManager().startDownload(list, "muYuBg");
        return Unit.INSTANCE;
    }

    public BackgroundCallback(AdLoadCallback adLoadCallback) {
        super(1);
        this.host = adLoadCallback;
    }
}
