/*
 * Requests resource lists for three categories from the tool API and, on success, hands each list
 * to a new DownloadManager under its own tag (HanSkin, muYuSkin, SoundEffect). Each load method
 * takes the base params from RequestBuilder and adds type, category, token and withoutToken. It
 * then builds a Retrofit service with the scalars converter, the converter returned by
 * ListRegistrar and an RxJava2 call adapter, packs the params into one body string and enqueues
 * the call. Every Call is appended to the shared static requests list. The outcome reaches the
 * caller's AdLoadCallback only as true or false.
 */
package app.download;

import listener.AdLoadCallback;
import app.click.ListRegistrar;
import app.click.ServiceResolver;
import api.PublicApiRequest;
import app.login.RequestBuilder;
import app.converter.PublicMGsonConverterFactory;
import response.ResponseCallback;
import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.publicdata.NewBaseBean;
import cn.torretia.newmymvpkotlin.data.publicdata.PublicResourceData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class SkinResourceLoader {
    /**
     * No instance is ever assigned; every member is static and is used through the class itself.
     */
    public static final SkinResourceLoader instance = null;

    /**
     * Each load appends its Call, and nothing in this class removes entries, so the list keeps a
     * reference to every request made.
     */
    public static final List<Call<NewBaseBean<List<PublicResourceData>>>> requests = new ArrayList<>();

    /**
     * Loads the 手串皮肤 category (type 1) and downloads the result under the HanSkin tag. It returns
     * before any response, and the outcome arrives later through callback.
     */
    public static final void loadBraceletSkin(final AdLoadCallback callback) {
        HashMap<String, Object> buildBaseParams = RequestBuilder.buildBaseParams();
        // The two skin loaders send type 1, while loadMuyuAudio sends 3.
        buildBaseParams.put("type", 1);
        buildBaseParams.put("category", "手串皮肤");
        // AppClient.getUserData() must not return null here, or this line throws before any
        // request is built.
        buildBaseParams.put("token", AppClient.getUserData().token);
        buildBaseParams.put("withoutToken", 1);
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(RequestBuilder.baseUrl("https://tool.api-host.example/"));
        ScalarsConverterFactory converterFactory = ScalarsConverterFactory.create();
        // The adapter returned from registering on the converter list is then added to that list
        // itself, so registration must come first.
        PublicMGsonConverterFactory adapter = ListRegistrar.register(builder.converterFactories(), converterFactory, true);
        builder.converterFactories().add(adapter);
        RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
        // The resolved object is cast to PublicApiRequest, so ServiceResolver must return a
        // service of that interface or a ClassCastException follows.
        PublicApiRequest publicApi =
            (PublicApiRequest) ServiceResolver.resolve(builder.callAdapterFactories(), callAdapterFactory, builder, PublicApiRequest.class,
                "Builder()\n            .baseUrl(if (BuildConfig.DEBUG) PublicApiConst.apiBaseUrlTest else PublicApiConst.apiBaseUrl)\n            .addConverterFactory(ScalarsConverterFactory.create())\n            .addConverterFactory(PublicMGsonConverterFactory.create(isAes))// 加入刚刚自定义的转换器MGsonConverterFactory\n            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//  添加rxjava转换器\n            .build().create(PublicApiRequest::class.java)");
        // All params, token included, travel in this single body string rather than as separate
        // fields.
        String body = RequestBuilder.buildEncryptedBody(buildBaseParams);
        Call<NewBaseBean<List<PublicResourceData>>> call = publicApi.getResource(body);
        // The Call is recorded before enqueue, so it is listed even when the request fails at
        // once.
        requests.add(call);
        // The local handler classes read callback from the enclosing method, which is why that
        // parameter is final.
        class HanSkinSuccessCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object result) {
                // The result must be the resource list; any other type throws ClassCastException.
                List list = (List) result;
                // Success is reported before the download starts, so true means the list arrived,
                // not that any file has been saved.
                callback.onResult(true);
                new DownloadManager().startDownload(list, "HanSkin");
                return Unit.INSTANCE;
            }

            public HanSkinSuccessCallback() {
                super(1);
            }
        }

        class HanSkinErrorCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object result) {
                String message = (String) result;
                // Only the boolean reaches the caller; the error text is dropped here.
                callback.onResult(false);
                return Unit.INSTANCE;
            }

            public HanSkinErrorCallback() {
                super(1);
            }
        }

        // enqueue runs the request asynchronously, and ResponseCallback gets the success handler,
        // the error handler and the value 2.
        call.enqueue(new ResponseCallback(new HanSkinSuccessCallback(), new HanSkinErrorCallback(), 2));
    }

    /**
     * Same flow as loadBraceletSkin, but for the 木鱼 category (type 1), with the download under the
     * muYuSkin tag.
     */
    public static final void loadMuyuSkin(final AdLoadCallback callback) {
        HashMap<String, Object> buildBaseParams = RequestBuilder.buildBaseParams();
        buildBaseParams.put("type", 1);
        buildBaseParams.put("category", "木鱼");
        buildBaseParams.put("token", AppClient.getUserData().token);
        buildBaseParams.put("withoutToken", 1);
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(RequestBuilder.baseUrl("https://tool.api-host.example/"));
        ScalarsConverterFactory converterFactory = ScalarsConverterFactory.create();
        // As in loadBraceletSkin, the adapter is obtained by registering the scalars factory and
        // is only then added to the same list.
        PublicMGsonConverterFactory adapter = ListRegistrar.register(builder.converterFactories(), converterFactory, true);
        builder.converterFactories().add(adapter);
        RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
        PublicApiRequest publicApi =
            (PublicApiRequest) ServiceResolver.resolve(builder.callAdapterFactories(), callAdapterFactory, builder, PublicApiRequest.class,
                "Builder()\n            .baseUrl(if (BuildConfig.DEBUG) PublicApiConst.apiBaseUrlTest else PublicApiConst.apiBaseUrl)\n            .addConverterFactory(ScalarsConverterFactory.create())\n            .addConverterFactory(PublicMGsonConverterFactory.create(isAes))// 加入刚刚自定义的转换器MGsonConverterFactory\n            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//  添加rxjava转换器\n            .build().create(PublicApiRequest::class.java)");
        String body = RequestBuilder.buildEncryptedBody(buildBaseParams);
        Call<NewBaseBean<List<PublicResourceData>>> call = publicApi.getResource(body);
        // Recorded before enqueue, like the other loaders, so a failing request still stays in the
        // list.
        requests.add(call);
        class MuyuSuccessCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object result) {
                List list = (List) result;
                // True is reported before the download begins; it only means the list arrived.
                callback.onResult(true);
                new DownloadManager().startDownload(list, "muYuSkin");
                return Unit.INSTANCE;
            }

            public MuyuSuccessCallback() {
                super(1);
            }
        }

        class MuyuErrorCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object result) {
                String message = (String) result;
                // The error text is discarded, and the caller sees only false.
                callback.onResult(false);
                return Unit.INSTANCE;
            }

            public MuyuErrorCallback() {
                super(1);
            }
        }

        // The call runs asynchronously; this method has already returned by the time either
        // handler runs.
        call.enqueue(new ResponseCallback(new MuyuSuccessCallback(), new MuyuErrorCallback(), 2));
    }

    /**
     * Same flow for the 木鱼音频 category with type 3, with the download under the SoundEffect tag.
     */
    public static final void loadMuyuAudio(final AdLoadCallback callback) {
        HashMap<String, Object> buildBaseParams = RequestBuilder.buildBaseParams();
        // This is the only loader that sends type 3; the two skin loaders send 1.
        buildBaseParams.put("type", 3);
        buildBaseParams.put("category", "木鱼音频");
        buildBaseParams.put("token", AppClient.getUserData().token);
        buildBaseParams.put("withoutToken", 1);
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(RequestBuilder.baseUrl("https://tool.api-host.example/"));
        ScalarsConverterFactory converterFactory = ScalarsConverterFactory.create();
        PublicMGsonConverterFactory adapter = ListRegistrar.register(builder.converterFactories(), converterFactory, true);
        builder.converterFactories().add(adapter);
        RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
        PublicApiRequest publicApi =
            (PublicApiRequest) ServiceResolver.resolve(builder.callAdapterFactories(), callAdapterFactory, builder, PublicApiRequest.class,
                "Builder()\n            .baseUrl(if (BuildConfig.DEBUG) PublicApiConst.apiBaseUrlTest else PublicApiConst.apiBaseUrl)\n            .addConverterFactory(ScalarsConverterFactory.create())\n            .addConverterFactory(PublicMGsonConverterFactory.create(isAes))// 加入刚刚自定义的转换器MGsonConverterFactory\n            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//  添加rxjava转换器\n            .build().create(PublicApiRequest::class.java)");
        String body = RequestBuilder.buildEncryptedBody(buildBaseParams);
        Call<NewBaseBean<List<PublicResourceData>>> call = publicApi.getResource(body);
        // Appended to the same shared list as the skin requests, so entries from all three loaders
        // are mixed in one list.
        requests.add(call);
        class SoundEffectSuccessCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object result) {
                List list = (List) result;
                callback.onResult(true);
                // Keeping the manager in a local makes no difference: each successful load still
                // creates one new DownloadManager.
                DownloadManager downloadManager = new DownloadManager();
                downloadManager.startDownload(list, "SoundEffect");
                return Unit.INSTANCE;
            }

            public SoundEffectSuccessCallback() {
                super(1);
            }
        }

        class SoundEffectErrorCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object result) {
                String message = (String) result;
                // The error text is discarded, and the caller sees only false.
                callback.onResult(false);
                return Unit.INSTANCE;
            }

            public SoundEffectErrorCallback() {
                super(1);
            }
        }

        // Enqueued with the same ResponseCallback setup and the value 2, as in the two skin
        // loaders.
        call.enqueue(new ResponseCallback(new SoundEffectSuccessCallback(), new SoundEffectErrorCallback(), 2));
    }
}
