/*
 * Runs one of four jobs, picked by the constructor that built it: a sequential download of public
 * resources, a sequential download of music items, delivering a failure to a Retrofit callback, or
 * delivering a response to one. For both downloads, run only requests the first list item. The
 * action wrapped in the downloader's callback advances a shared index and requests each following
 * item, so items go out one at a time in list order. The three untyped fields hold different
 * objects per job and are cast back in run.
 */
package app.download;

import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.publicdata.MusicResourceData;
import cn.torretia.newmymvpkotlin.data.publicdata.PublicResourceData;

import java.io.File;
import java.io.IOException;
import java.util.List;

import app.callback.Function1Wrapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BackgroundTask implements Runnable {
    /**
     * 0 means public download, 1 music download, 2 failure delivery, and any other value response
     * delivery; the constructors only ever set 0 through 3.
     */
    public final int taskType;
    public final Object owner;
    public final Object payload;
    public final Object extra;

    public BackgroundTask(DownloadManager manager, List dataList, String saveName) {
        super();
        this.taskType = 0;
        this.owner = manager;
        this.payload = dataList;
        this.extra = saveName;
    }

    public BackgroundTask(MusicDownloadManager manager, List dataList, String saveName) {
        super();
        this.taskType = 1;
        this.owner = manager;
        this.payload = dataList;
        this.extra = saveName;
    }

    public BackgroundTask(Call wrapper, Callback responseCallback, Throwable error) {
        super();
        this.taskType = 2;
        this.owner = wrapper;
        this.payload = responseCallback;
        this.extra = error;
    }

    /**
     * Job 3 reads wrapper's cancel flag when run executes, not when the job is built.
     */
    public BackgroundTask(Call wrapper, Callback responseCallback, Response response) {
        super();
        this.taskType = 3;
        this.owner = wrapper;
        this.payload = responseCallback;
        this.extra = response;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                DownloadManager manager = (DownloadManager) this.owner;
                List dataList = (List) this.payload;
                String saveName = (String) this.extra;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Intrinsics.checkNotNullParameter(dataList, "$dataList");
                Intrinsics.checkNotNullParameter(saveName, "$saveName");
                // The folder under the directory from getExternalFilesDir is named by saveName, so
                // each category downloads to its own folder, e.g. "BgMusic".
                File file = new File(AppClient.getAppContext().getExternalFilesDir(""), saveName);
                // Creates the folder and any missing parents only when it does not exist yet; an
                // existing folder is reused.
                if (!file.exists()) {
                    file.mkdirs();
                }

                // Starts at 0 and is shared with the action, which increments it after each item,
                // so both see the same count.
                IntRef index = new IntRef();
                // The action is built before the downloader it must call, so it gets this holder
                // and reads the downloader from it later.
                ObjectRef<ResourceDownloader> downloaderRef = new ObjectRef<>();
                Function1Wrapper callback = new Function1Wrapper<>(
                        new PublicResourceDownloadAction(saveName, manager, index, dataList, downloaderRef, file));
                // Must be filled before the first request below; the action stops the chain if
                // element is still null.
                downloaderRef.element = new ResourceDownloader(callback);

                // With an empty list no download starts here and the action is never invoked.
                if (!dataList.isEmpty()) {
                    ResourceDownloader downloader = downloaderRef.element;
                    // Requests item 0; the action passes the same trailing arguments 0, 0, 12 for
                    // later items.
                    PublicResourceData data = (PublicResourceData) dataList.get(index.element);
                    String path = file.getPath();
                    Intrinsics.checkNotNullExpressionValue(path, "file.path");
                    ResourceDownloader.downloadResource(
                            downloader,
                            data,
                            path,
                            0,
                            0,
                            12
                    );
                }
                return;
            }
            // Same chain as case 0 but for music items; the action receives no manager, so manager
            // is only checked for null.
            case 1: {
                MusicDownloadManager manager = (MusicDownloadManager) this.owner;
                List dataList = (List) this.payload;
                String saveName = (String) this.extra;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Intrinsics.checkNotNullParameter(dataList, "$dataList");
                Intrinsics.checkNotNullParameter(saveName, "$saveName");
                File file = new File(AppClient.getAppContext().getExternalFilesDir(""), saveName);
                if (!file.exists()) {
                    file.mkdirs();
                }

                IntRef index = new IntRef();
                ObjectRef<MusicDownloader> downloaderRef = new ObjectRef<>();
                Function1Wrapper callback = new Function1Wrapper<>(
                        new MusicResourceDownloadAction(saveName, index, dataList, downloaderRef, file));
                downloaderRef.element = new MusicDownloader(callback);

                if (!dataList.isEmpty()) {
                    MusicDownloader downloader = downloaderRef.element;
                    MusicResourceData data = (MusicResourceData) dataList.get(index.element);
                    String path = file.getPath();
                    Intrinsics.checkNotNullExpressionValue(path, "file.path");
                    MusicDownloader.downloadMusic(
                            downloader,
                            data,
                            path,
                            0,
                            0,
                            12
                    );
                }
                return;
            }
            case 2: {
                Call wrapper = (Call) this.owner;
                Callback responseCallback = (Callback) this.payload;
                Throwable error = (Throwable) this.extra;
                responseCallback.onFailure(wrapper, error);
                return;
            }
            default: {
                Call wrapper = (Call) this.owner;
                Callback responseCallback = (Callback) this.payload;
                Response response = (Response) this.extra;
                // A call canceled between building the job and running it gets onFailure with an
                // IOException saying Canceled instead of onResponse.
                boolean canceled = wrapper.isCanceled();
                Call call = wrapper;
                if (canceled) {
                    responseCallback.onFailure(call, new IOException("Canceled"));
                } else {
                    responseCallback.onResponse(call, response);
                }
                return;
            }
        }

    }
}
