/*
 * Requests a list of music items of one type from the public API and, on success, downloads them
 * in the background under saveName. fetchMusicList builds the parameters and a Retrofit client,
 * gets a Call from the request interface, records it in pendingRequests and enqueues it with a
 * ResponseCallback holding two lambdas. The success lambda reports true to the AdLoadCallback and
 * starts a music download thread for the returned list; the error lambda reports false. The
 * reported result says whether the list arrived, not whether its downloads finished.
 */
package app.download;

import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.publicdata.MusicResourceData;
import cn.torretia.newmymvpkotlin.data.publicdata.NewBaseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import listener.AdLoadCallback;
import app.click.ListRegistrar;
import app.click.ServiceResolver;
import app.converter.PublicMGsonConverterFactory;
import api.PublicApiRequest;
import app.login.RequestBuilder;
import response.ResponseCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class MusicApi {
    public static final MusicApi INSTANCE = null;
    /**
     * Each Call made by fetchMusicList is appended here just before it is enqueued.
     */
    public static final List<Call<NewBaseBean<List<MusicResourceData>>>> pendingRequests = new ArrayList<>();

    public static final void fetchMusicList(int typeId, String saveName, AdLoadCallback callback) {
        HashMap params = RequestBuilder.buildBaseParams();
        // Values have mixed types: withoutToken is the number 1, token comes from the current user
        // data, and typeId is sent as a String, e.g. 3 becomes "3".
        params.put("withoutToken", 1);
        params.put("token", AppClient.getUserData().token);
        params.put("typeId", String.valueOf(typeId));
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(RequestBuilder.baseUrl("http://api.example/"));
        ScalarsConverterFactory scalarsFactory = ScalarsConverterFactory.create();
        // register receives the current converter list, the scalars factory and true, and returns
        // the converter factory added on the next line.
        PublicMGsonConverterFactory converterFactory = ListRegistrar.register(builder.converterFactories(), scalarsFactory, true);
        builder.converterFactories().add(converterFactory);
        RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
        // resolve gets the call adapter list, the RxJava2 factory, the builder, the interface
        // class and a description string, and returns the PublicApiRequest whose getWhiteNoise
        // takes the encrypted parameter body.
        Call call = ((PublicApiRequest) ServiceResolver.resolve(builder.callAdapterFactories(), callAdapterFactory, builder, PublicApiRequest.class,
                "Builder()\n            .baseUrl(if (BuildConfig.DEBUG) PublicApiConst.apiBaseUrlTest else PublicApiConst.apiBaseUrl)\n            .addConverterFactory(ScalarsConverterFactory.create())\n            .addConverterFactory(PublicMGsonConverterFactory.create(isAes))// \u52a0\u5165\u521a\u521a\u81ea\u5b9a\u4e49\u7684\u8f6c\u6362\u5668MGsonConverterFactory\n            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//  \u6dfb\u52a0rxjava\u8f6c\u6362\u5668\n            .build().create(PublicApiRequest::class.java)"))
                .getWhiteNoise(RequestBuilder.buildEncryptedBody(params));
        pendingRequests.add(call);
        // Enqueue is asynchronous, so fetchMusicList returns before either lambda runs.
        call.enqueue(new ResponseCallback<>(new MusicApi.FetchSuccessCallback(callback, saveName), new MusicApi.FetchErrorCallback(callback), 2));
    }

    static final class FetchSuccessCallback extends Lambda<Unit> implements Function1<List, Unit> {
        final AdLoadCallback callback;
        final String saveName;

        /**
         * Success is reported before any download starts, and the list goes to a music download
         * job on a fresh thread, so downloading does not block the thread delivering the response.
         */
        public final Unit invoke(List it) {
            Intrinsics.checkNotNullParameter(it, "it");
            this.callback.onResult(true);
            MusicDownloadManager manager = new MusicDownloadManager();
            (new Thread(new BackgroundTask(manager, it, this.saveName))).start();
            return Unit.INSTANCE;
        }

        FetchSuccessCallback(AdLoadCallback callback, String saveName) {
            super(1);
            this.callback = callback;
            this.saveName = saveName;
        }
    }

    static final class FetchErrorCallback extends Lambda<Unit> implements Function1<String, Unit> {
        final AdLoadCallback callback;

        /**
         * The error text is only checked for null; the callback learns nothing beyond false.
         */
        public final Unit invoke(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            this.callback.onResult(false);
            return Unit.INSTANCE;
        }

        FetchErrorCallback(AdLoadCallback callback) {
            super(1);
            this.callback = callback;
        }
    }
}
