/*
 * Handles each music item it receives during a BackgroundTask music download. It appends the item
 * to a DataHelperKt list chosen by saveName, then advances the shared index and requests the next
 * item from the same downloader. BackgroundTask gives it the index and the downloader holder it
 * uses itself, so together they walk the list one item at a time.
 */
package app.download;

import cn.torretia.newmymvpkotlin.data.publicdata.MusicResourceData;

import java.io.File;
import java.util.List;

import app.ui.spin.DataHelperKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class MusicResourceDownloadAction extends Lambda<Unit> implements Function1<MusicResourceData, Unit> {
    public final String saveName;

    public final IntRef index;

    public final List<MusicResourceData> dataList;

    public final ObjectRef<MusicDownloader> downloaderRef;

    public final File file;

    public final Unit invoke(MusicResourceData it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // An unknown saveName adds the item to no list but still advances the chain; a null
        // saveName would throw here, since switching on a null String fails.
        switch (this.saveName) {
            case "naobo":
                DataHelperKt.effectResources.add(it);
                break;
            case "shendu":
                DataHelperKt.soundResources.add(it);
                break;
            case "jianya":
                DataHelperKt.musicResources.add(it);
                break;
            case "ziran":
                DataHelperKt.bgmResources.add(it);
        }

        IntRef counter = this.index;
        // Example with 3 items: successive calls move index from 0 to 1, 1 to 2 and 2 to 3,
        // requesting items 1 and 2; at 3 the test fails and the chain ends.
        ++counter.element;
        if (this.index.element < this.dataList.size()) {
            MusicDownloader downloader = this.downloaderRef.element;
            // A null downloader ends the chain with no further request.
            if (downloader != null) {
                MusicResourceData next = this.dataList.get(this.index.element);
                String path = this.file.getPath();
                Intrinsics.checkNotNullExpressionValue(path, "file.path");
                MusicDownloader.downloadMusic(downloader, next, path, 0, 0, 12);
            }
        }

        return Unit.INSTANCE;
    }

    public MusicResourceDownloadAction(String saveName, IntRef index, List<MusicResourceData> dataList, ObjectRef<MusicDownloader> downloaderRef, File file) {
        super(1);
        this.saveName = saveName;
        this.index = index;
        this.dataList = dataList;
        this.downloaderRef = downloaderRef;
        this.file = file;
    }
}
