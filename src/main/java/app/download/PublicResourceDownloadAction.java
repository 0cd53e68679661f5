/*
 * Handles each public resource item it receives during a BackgroundTask download. It files the
 * item by saveName, then advances the shared index and requests the next list item from the same
 * downloader, so the list is walked in order. Four names append the item to a DataHelperKt list,
 * while BgMusic may instead store one item's URL in shared preferences.
 */
package app.download;

import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.publicdata.PublicResourceData;

import java.io.File;
import java.util.List;
import java.util.Objects;

import app.ui.spin.DataHelperKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class PublicResourceDownloadAction extends Lambda<Unit> implements Function1<PublicResourceData, Unit> {
    public final DownloadManager manager;

    public final String saveName;

    public final IntRef index;

    public final List<PublicResourceData> dataList;

    public final ObjectRef<ResourceDownloader> downloaderRef;

    public final File file;

    public final Unit invoke(PublicResourceData it) {

        Intrinsics.checkNotNullParameter(it, "it");
        // A saveName outside these five adds nothing, but the chain still continues below.
        switch (this.saveName) {
            case "BgMusic":
                // BgMusic items go into no list; only an item with exactly this name has its URL
                // stored under the fixed key.
                Objects.requireNonNull(this.manager);
                if (Intrinsics.areEqual(it.getName(), "手串")) {
                    String url = it.getUrl();
                    AppClient.getSharedPf().putString("shouchang9999", url);
                }
                break;
            case "muYuSkin":
                DataHelperKt.commonResources.add(it);
                break;
            case "muYuBg":
                DataHelperKt.dropResources.add(it);
                break;
            case "SoundEffect":
                DataHelperKt.boardResources.add(it);
                break;
            case "HanSkin":
                DataHelperKt.handSkinResources.add(it);
        }

        IntRef counter = this.index;
        // This is the same index BackgroundTask used for item 0, so the first call moves it to 1
        // and requests item 1; once it equals the list size no further request is made.
        ++counter.element;
        if (this.index.element < this.dataList.size()) {
            ResourceDownloader downloader = this.downloaderRef.element;
            // Null only if the holder was never filled, which ends the chain.
            if (downloader != null) {
                PublicResourceData next = this.dataList.get(this.index.element);
                String path = this.file.getPath();
                Intrinsics.checkNotNullExpressionValue(path, "file.path");
                ResourceDownloader.downloadResource(downloader, next, path, 0, 0, 12);
            }
        }

        return Unit.INSTANCE;
    }

    public PublicResourceDownloadAction(String saveName, DownloadManager manager, IntRef index, List<PublicResourceData> dataList, ObjectRef<ResourceDownloader> downloaderRef, File file) {
        super(1);
        this.saveName = saveName;
        this.manager = manager;
        this.index = index;
        this.dataList = dataList;
        this.downloaderRef = downloaderRef;
        this.file = file;
    }
}
