/*
 * Reports success, then downloads the received list into the BgMusic folder on a new thread. Each
 * item then passes through the BgMusic branch of PublicResourceDownloadAction, so the items must
 * be PublicResourceData.
 */
package app.download;

import java.util.List;

import listener.AdLoadCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlayBgMusicAction extends Lambda<Unit> implements Function1<List, Unit> {
    public final AdLoadCallback callback;

    public final Unit invoke(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.onResult(true);
        (new DownloadManager()).startDownload((List)it, "BgMusic");
        return Unit.INSTANCE;
    }

    public PlayBgMusicAction(AdLoadCallback callback) {
        super(1);
        this.callback = callback;
    }
}
