/*
 * Starts a batch of network requests and local loads. Two resource-list calls and three skin/audio
 * loads report to one shared handler, four music lists are fetched, a login refresh runs for a
 * logged-in user, and two posts go to the advert server. Each Retrofit client is built fresh with
 * its own base URL and converters. Each Call is recorded in SkinResourceLoader.requests or through
 * addCall before it is enqueued. All calls are asynchronous; only the last one, the advert list,
 * reaches onSuccess.
 */
package app.advert;

import android.os.Build;

import com.google.gson.JsonObject;

import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertAppSet;
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData;
import cn.torretia.newmymvpkotlin.data.publicdata.NewBaseBean;
import cn.torretia.newmymvpkotlin.data.publicdata.PublicResourceData;
import cn.torretia.newmymvpkotlin.presenter.BasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.login.LoginManager;
import api.PublicApiRequest;
import app.login.RequestBuilder;

import app.converter.PublicMGsonConverterFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.callback.BooleanFunction1Wrapper;

import app.download.BackgroundCallback;
import app.download.LoadFailureCallback;
import app.download.MusicApi;
import app.download.PlayBgMusicAction;
import app.download.SkinResourceLoader;
import app.download.NoOpStringAction;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import app.click.ListRegistrar;
import app.click.ServiceResolver;

import api.AdvertApiRequest;
import response.ResponseCallback;

/**
 * The result type matches the advert-list call at the end of request, the one path in this class
 * that calls onSuccess.
 */
public final class AdvertPresenter extends BaseLoginTask<List<? extends AdvertData>> {

    @Override
    public void request(HashMap<String, Object> hashMap) {
        final SkinResourceLoader skinLoader = SkinResourceLoader.instance;
        // One wrapper around IgnoreResourceLoadResult is shared by the first call's success path,
        // both paths of the second call, and the three skin/audio loads.
        final BooleanFunction1Wrapper loadCompletionHandler = new BooleanFunction1Wrapper(
                IgnoreResourceLoadResult.INSTANCE);
        // RequestBuilder supplies the base parameters. Type 3 plus this category, the user token
        // and withoutToken 1 form the query for the first resource call.
        HashMap<String, Object> params = RequestBuilder.buildBaseParams();
        params.put("type", 3);
        params.put("category", "背景音乐");
        params.put("token", AppClient.getUserData().token);
        params.put("withoutToken", 1);
        // ListRegistrar.register receives the converter list and the scalars factory and returns
        // the PublicMGsonConverterFactory appended next. Retrofit tries converters in list order.
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(RequestBuilder.baseUrl("http://api-one.example/"));
        ScalarsConverterFactory factory = ScalarsConverterFactory.create();
        PublicMGsonConverterFactory defaultCallAdapter = ListRegistrar.register(
                builder.converterFactories(), factory, true);
        builder.converterFactories().add(defaultCallAdapter);
        RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
        // ServiceResolver.resolve gets the call-adapter list, the RxJava2 factory and the builder,
        // and its result is cast to PublicApiRequest. getResource takes the parameters as encoded
        // by RequestBuilder.buildEncryptedBody.
        Call<NewBaseBean<List<PublicResourceData>>> muyuCall = ((PublicApiRequest) ServiceResolver.resolve(
                builder.callAdapterFactories(), callAdapterFactory, builder, PublicApiRequest.class,
                "Builder()\n            .baseUrl(if (BuildConfig.DEBUG) PublicApiConst.apiBaseUrlTest else PublicApiConst.apiBaseUrl)\n            .addConverterFactory(ScalarsConverterFactory.create())\n            .addConverterFactory(PublicMGsonConverterFactory.create(isAes))// 加入刚刚自定义的转换器MGsonConverterFactory\n            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//  添加rxjava转换器\n            .build().create(PublicApiRequest::class.java)"))
                .getResource(RequestBuilder.buildEncryptedBody(params));
        // Adding the Call to the static requests list before enqueue lets code holding that list
        // reach it while it is in flight.
        SkinResourceLoader.requests.add(muyuCall);
        // The response goes to PlayBgMusicAction, built on the shared handler; the error string
        // goes to NoOpStringAction.
        muyuCall.enqueue(new ResponseCallback<NewBaseBean<List<PublicResourceData>>>(
                new PlayBgMusicAction(loadCompletionHandler),
                NoOpStringAction.INSTANCE,
                2
        ));
        // The local loads start at once, without waiting for the network reply.
        skinLoader.loadMuyuAudio(loadCompletionHandler);
        skinLoader.loadMuyuSkin(loadCompletionHandler);

        // Same request with type 1 and another category. Here LoadFailureCallback also passes
        // failures to the shared handler.
        HashMap<String, Object> params2 = RequestBuilder.buildBaseParams();
        params2.put("type", Integer.valueOf(1));
        params2.put("category", "木鱼背景");
        params2.put("token", AppClient.getUserData().token);
        params2.put("withoutToken", Integer.valueOf(1));
        Retrofit.Builder builder3 = new Retrofit.Builder();
        builder3.baseUrl(RequestBuilder.baseUrl("http://api-one.example/"));
        ScalarsConverterFactory factory3 = ScalarsConverterFactory.create();
        PublicMGsonConverterFactory backgroundImageCallAdapter = ListRegistrar.register(
                builder3.converterFactories(), factory3, true);
        builder3.converterFactories().add(backgroundImageCallAdapter);
        RxJava2CallAdapterFactory callAdapterFactory3 = RxJava2CallAdapterFactory.create();
        Call<NewBaseBean<List<PublicResourceData>>> bgCall = ((PublicApiRequest) ServiceResolver.resolve(
                builder3.callAdapterFactories(), callAdapterFactory3, builder3, PublicApiRequest.class,
                "Builder()\n            .baseUrl(if (BuildConfig.DEBUG) PublicApiConst.apiBaseUrlTest else PublicApiConst.apiBaseUrl)\n            .addConverterFactory(ScalarsConverterFactory.create())\n            .addConverterFactory(PublicMGsonConverterFactory.create(isAes))// 加入刚刚自定义的转换器MGsonConverterFactory\n            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//  添加rxjava转换器\n            .build().create(PublicApiRequest::class.java)"))
                .getResource(RequestBuilder.buildEncryptedBody(params2));
        SkinResourceLoader.requests.add(bgCall);
        bgCall.enqueue(new ResponseCallback<NewBaseBean<List<PublicResourceData>>>(
                new BackgroundCallback(loadCompletionHandler),
                new LoadFailureCallback(loadCompletionHandler),
                2
        ));
        skinLoader.loadBraceletSkin(loadCompletionHandler);
        MusicApi musicApi = MusicApi.INSTANCE;

        // music lists by category
        BooleanFunction1Wrapper musicCallback = new BooleanFunction1Wrapper(IgnoreMusicListResult.INSTANCE
        );
        // Each call pairs a numeric list id with a short tag, and all four share one callback
        // wrapping IgnoreMusicListResult.
        musicApi.fetchMusicList(107, "jianya", musicCallback);
        musicApi.fetchMusicList(160, "shendu", musicCallback);
        musicApi.fetchMusicList(267, "naobo", musicCallback);
        musicApi.fetchMusicList(183, "ziran", musicCallback);
        if (AppClient.getUserData().isLogin) {
            LoginManager.INSTANCE.requestLogin(new BooleanFunction1Wrapper(
                    IgnoreLoginRefreshResult.INSTANCE
            ));
        }

        HashMap<String, Object> hashMap2 = new HashMap<>();
        hashMap2.put("code", Integer.valueOf(0));
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("F_Package", "com.example.demoapp");
        jsonObject.addProperty("F_Channel", "vivo");
        jsonObject.addProperty("F_VersionCode", Integer.valueOf(329));
        jsonObject.addProperty("IsAgree", Integer.valueOf(0));
        // Brand is lower-cased with Locale.ROOT so the device language cannot change it; "ABC" is
        // sent as "abc". The checks throw at once if either value is null.
        String manufacturer = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String brand = manufacturer.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(brand, "this as java.lang.String).toLowerCase(locale)");
        jsonObject.addProperty("Brand", brand);
        jsonObject.toString();
        // The JsonObject itself, not its text, is stored under stringEntity beside code 0.
        hashMap2.put("stringEntity", jsonObject);

        // The advert server gets only a plain GsonConverterFactory, so both replies are parsed as
        // JSON into AdvertAppSet and List<AdvertData>.
        Retrofit.Builder builder5 = new Retrofit.Builder();
        String baseUrl = "http://ads.example:8080";
        builder5.baseUrl(RequestBuilder.baseUrl(baseUrl));
        GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create();
        builder5.converterFactories().add(gsonConverterFactory);
        RxJava2CallAdapterFactory callAdapterFactory5 = RxJava2CallAdapterFactory.create();
        Call<AdvertAppSet> appSetCall = ((AdvertApiRequest) ServiceResolver.resolve(
                builder5.callAdapterFactories(), callAdapterFactory5, builder5, AdvertApiRequest.class,
                "Builder()\n        .baseUrl(if (BuildConfig.DEBUG) \"http://ads-test.example/\" else \"http://ads.example:8080\")\n        .addConverterFactory(GsonConverterFactory.create())\n        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())\n        .build().create(AdvertApiRequest::class.java)"))
                .postStringEntity(hashMap2);
        // addCall hands the Call to this task before enqueue.
        addCall(appSetCall);

        // On success AppSetSaver stores the set in AppConfig. On failure AppSetCacheLoader loads a
        // copy from shared preferences and shows the message.
        ResponseCallback appSetCallback = new ResponseCallback();
        appSetCallback.setCallbacks(
                AppSetSaver.INSTANCE,
                AppSetCacheLoader.INSTANCE
        );
        appSetCall.enqueue(appSetCallback);

        // The advert-list post sends the same app data and brand as a flat map, not a nested JSON
        // object.
        HashMap<String,Object> mParams = new HashMap<>();
        mParams.put("versionCode",Integer.valueOf(329));
        mParams.put("channel","vivo");
        mParams.put("appName","com.example.demoapp");
        mParams.put("brand",Build.MANUFACTURER.toLowerCase(Locale.ROOT));

        Retrofit.Builder builder2 = new Retrofit.Builder();
        builder2.baseUrl(RequestBuilder.baseUrl("http://ads.example:8080"));
        GsonConverterFactory gsonConverterFactory2 = GsonConverterFactory.create();
        builder2.converterFactories().add(gsonConverterFactory2);
        RxJava2CallAdapterFactory callAdapterFactory2 = RxJava2CallAdapterFactory.create();
        Call<List<AdvertData>> advertCall = ((AdvertApiRequest) ServiceResolver.resolve(
                builder2.callAdapterFactories(), callAdapterFactory2, builder2, AdvertApiRequest.class,
                "Builder()\n        .baseUrl(if (BuildConfig.DEBUG) \"http://ads-test.example/\" else \"http://ads.example:8080\")\n        .addConverterFactory(GsonConverterFactory.create())\n        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())\n        .build().create(AdvertApiRequest::class.java)"))
                .postAppInfo(mParams);
        addCall(advertCall);

        ResponseCallback mCallback = new ResponseCallback();
        // Casts the reply to List<AdvertData> and passes it to onSuccess. A null list throws at
        // checkNotNullParameter first.
        final class ListResultCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                List<AdvertData> list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                AdvertPresenter.this.onSuccess(list);
                return Unit.INSTANCE;
            }

            public ListResultCallback() {
                super(1);
            }
        }

        // The error text goes to the attached BasePresenter; when that field is null it is
        // dropped.
        final class ErrorMessageCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                String errorMessage = (String) obj;
                Intrinsics.checkNotNullParameter(errorMessage, "it");
                BasePresenter basePresenter = AdvertPresenter.this.presenter;
                if (basePresenter != null) {
                    Intrinsics.checkNotNull(errorMessage);
                    basePresenter.getMessage(errorMessage);
                }
                return Unit.INSTANCE;
            }

            public ErrorMessageCallback() {
                super(1);
            }
        }
        // Success handler first, error handler second, as in the app-set call.
        mCallback.setCallbacks(
                new ListResultCallback(),
                new ErrorMessageCallback()
        );

        // request returns before any of these calls finish; their callbacks arrive later.
        advertCall.enqueue(mCallback);
    }
}
