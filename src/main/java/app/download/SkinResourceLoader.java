package app.download;

import app.callback.AdLoadCallback;
import app.click.ListRegistrar;
import app.click.ServiceResolver;
import app.login.PublicApi;
import app.login.RequestBuilder;
import app.net.HttpCallAdapter;
import app.observer.ResponseCallback;
import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.publicdata.NewBaseBean;
import cn.torretia.newmymvpkotlin.data.publicdata.PublicResourceData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fetches resource lists by category and hands each list to DownloadManager under its own tag. The
 * three loaders differ only in type, category and tag.
 */
public final class SkinResourceLoader {
    public static final SkinResourceLoader instance = null;

    /**
     * Each load appends its call here, and nothing in this class removes one, so the list grows by
     * one entry per load.
     */
    public static final List<l8.b_2<NewBaseBean<List<PublicResourceData>>>> requests = new ArrayList<>();

    /**
     * Requests the "手串皮肤" category with type 1. The callback gets true on success and false on
     * error.
     */
    public static final void loadBraceletSkin(final AdLoadCallback callback) {
        HashMap<String, Object> buildBaseParams = RequestBuilder.buildBaseParams();
        buildBaseParams.put("type", 1);
        buildBaseParams.put("category", "手串皮肤");
        buildBaseParams.put("token", AppClient.getUserData().token);
        buildBaseParams.put("withoutToken", 1);
        l8.w_2.b_2 builder = new l8.w_2.b_2();
        builder.a("https://tool.api-host.example/");
        o8.k_2 converterFactory = new o8.k_2();
        // The adapter returned from registering on builder.c is then added to builder.c itself, so
        // registration must come first.
        HttpCallAdapter adapter = ListRegistrar.register(builder.c, converterFactory, true);
        builder.c.add(adapter);
        m8.e_2 callAdapterFactory = m8.e_2.b();
        PublicApi publicApi =
            (PublicApi) ServiceResolver.resolve(builder.d, callAdapterFactory, builder, PublicApi.class,
                "Builder()\n            .baseUrl(if (BuildConfig.DEBUG) PublicApiConst.apiBaseUrlTest else PublicApiConst.apiBaseUrl)\n            .addConverterFactory(ScalarsConverterFactory.create())\n            .addConverterFactory(PublicMGsonConverterFactory.create(isAes))// 加入刚刚自定义的转换器MGsonConverterFactory\n            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//  添加rxjava转换器\n            .build().create(PublicApiRequest::class.java)");
        // The body is built from the finished parameter map, so every put must come before this
        // line.
        String body = RequestBuilder.buildEncryptedBody(buildBaseParams);
        l8.b_2<NewBaseBean<List<PublicResourceData>>> call = publicApi.getResource(body);
        requests.add(call);
        class HanSkinSuccessCallback extends p7.d_2 implements o7.b_2 {
            @Override
            public Object invoke(Object result) {
                List list = (List) result;
                // The caller is told of success before the download starts, so true only means the
                // list arrived, not that files are on disk.
                callback.onResult(true);
                // The list is handed over with the tag "HanSkin". The other loaders pass
                // "muYuSkin" and "SoundEffect".
                new DownloadManager().startDownload(list, "HanSkin");
                return f7.j_2.a;
            }

            public HanSkinSuccessCallback() {
                super(1);
            }
        }

        class HanSkinErrorCallback extends p7.d_2 implements o7.b_2 {
            @Override
            public Object invoke(Object result) {
                // Only false reaches the caller; the error text goes no further.
                String message = (String) result;
                callback.onResult(false);
                return f7.j_2.a;
            }

            public HanSkinErrorCallback() {
                super(1);
            }
        }

        call.V(new ResponseCallback(new HanSkinSuccessCallback(), new HanSkinErrorCallback(), 2));
    }

    /**
     * Same flow as loadBraceletSkin, but for category "木鱼", and downloads are tagged "muYuSkin".
     */
    public static final void loadMuyuSkin(final AdLoadCallback callback) {
        HashMap<String, Object> buildBaseParams = RequestBuilder.buildBaseParams();
        buildBaseParams.put("type", 1);
        buildBaseParams.put("category", "木鱼");
        buildBaseParams.put("token", AppClient.getUserData().token);
        buildBaseParams.put("withoutToken", 1);
        l8.w_2.b_2 builder = new l8.w_2.b_2();
        builder.a("https://tool.api-host.example/");
        o8.k_2 converterFactory = new o8.k_2();
        HttpCallAdapter adapter = ListRegistrar.register(builder.c, converterFactory, true);
        builder.c.add(adapter);
        m8.e_2 callAdapterFactory = m8.e_2.b();
        PublicApi publicApi =
            (PublicApi) ServiceResolver.resolve(builder.d, callAdapterFactory, builder, PublicApi.class,
                "Builder()\n            .baseUrl(if (BuildConfig.DEBUG) PublicApiConst.apiBaseUrlTest else PublicApiConst.apiBaseUrl)\n            .addConverterFactory(ScalarsConverterFactory.create())\n            .addConverterFactory(PublicMGsonConverterFactory.create(isAes))// 加入刚刚自定义的转换器MGsonConverterFactory\n            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//  添加rxjava转换器\n            .build().create(PublicApiRequest::class.java)");
        String body = RequestBuilder.buildEncryptedBody(buildBaseParams);
        l8.b_2<NewBaseBean<List<PublicResourceData>>> call = publicApi.getResource(body);
        requests.add(call);
        class MuyuSuccessCallback extends p7.d_2 implements o7.b_2 {
            @Override
            public Object invoke(Object result) {
                List list = (List) result;
                callback.onResult(true);
                // Logs the received list before the download starts.
                u5.e_2.o("muyu pifu =", list);
                new DownloadManager().startDownload(list, "muYuSkin");
                return f7.j_2.a;
            }

            public MuyuSuccessCallback() {
                super(1);
            }
        }

        class MuyuErrorCallback extends p7.d_2 implements o7.b_2 {
            @Override
            public Object invoke(Object result) {
                String message = (String) result;
                callback.onResult(false);
                return f7.j_2.a;
            }

            public MuyuErrorCallback() {
                super(1);
            }
        }

        call.V(new ResponseCallback(new MuyuSuccessCallback(), new MuyuErrorCallback(), 2));
    }

    /**
     * Same flow for category "木鱼音频", with downloads tagged "SoundEffect".
     */
    public static final void loadMuyuAudio(final AdLoadCallback callback) {
        HashMap<String, Object> buildBaseParams = RequestBuilder.buildBaseParams();
        // Audio uses type 3, while both skin loaders use type 1.
        buildBaseParams.put("type", 3);
        buildBaseParams.put("category", "木鱼音频");
        buildBaseParams.put("token", AppClient.getUserData().token);
        buildBaseParams.put("withoutToken", 1);
        l8.w_2.b_2 builder = new l8.w_2.b_2();
        builder.a("https://tool.api-host.example/");
        o8.k_2 converterFactory = new o8.k_2();
        HttpCallAdapter adapter = ListRegistrar.register(builder.c, converterFactory, true);
        builder.c.add(adapter);
        m8.e_2 callAdapterFactory = m8.e_2.b();
        PublicApi publicApi =
            (PublicApi) ServiceResolver.resolve(builder.d, callAdapterFactory, builder, PublicApi.class,
                "Builder()\n            .baseUrl(if (BuildConfig.DEBUG) PublicApiConst.apiBaseUrlTest else PublicApiConst.apiBaseUrl)\n            .addConverterFactory(ScalarsConverterFactory.create())\n            .addConverterFactory(PublicMGsonConverterFactory.create(isAes))// 加入刚刚自定义的转换器MGsonConverterFactory\n            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//  添加rxjava转换器\n            .build().create(PublicApiRequest::class.java)");
        String body = RequestBuilder.buildEncryptedBody(buildBaseParams);
        l8.b_2<NewBaseBean<List<PublicResourceData>>> call = publicApi.getResource(body);
        requests.add(call);
        class SoundEffectSuccessCallback extends p7.d_2 implements o7.b_2 {
            @Override
            public Object invoke(Object result) {
                List list = (List) result;
                callback.onResult(true);
                DownloadManager downloadManager = new DownloadManager();
                downloadManager.startDownload(list, "SoundEffect");
                return f7.j_2.a;
            }

            public SoundEffectSuccessCallback() {
                super(1);
            }
        }

        class SoundEffectErrorCallback extends p7.d_2 implements o7.b_2 {
            @Override
            public Object invoke(Object result) {
                String message = (String) result;
                callback.onResult(false);
                return f7.j_2.a;
            }

            public SoundEffectErrorCallback() {
                super(1);
            }
        }

        call.V(new ResponseCallback(new SoundEffectSuccessCallback(), new SoundEffectErrorCallback(), 2));
    }
}
