/*
 * Takes the token response JSON, reads the access token and openid from it, and uses them to
 * request the user's profile through a Retrofit ApiRequest service. The request is enqueued to run
 * asynchronously. Its success goes to WxUserInfoCallback and its failure to WxLoginErrorCallback,
 * and both finish the same activity.
 */
package wxlogin;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import api.ApiRequest;

import cn.torretia.newmymvpkotlin.data.logindata.WxTokenData;
import cn.torretia.newmymvpkotlin.wxapi.WXEntryActivity;

import retrofit2.converter.gson.GsonConverterFactory;

import kotlin.jvm.functions.Function1;

import retrofit2.Retrofit;

import com.google.gson.Gson;

import kotlin.jvm.internal.Lambda;

import response.ResponseCallback;

import app.click.ServiceResolver;

import kotlin.Unit;

public final class WxTokenCallback extends Lambda implements Function1 {
    public final WXEntryActivity activity;

    public WxTokenCallback(WXEntryActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        String tokenJson = (String) o;
        // The JSON must describe a token object; its access token and openid are the two values
        // the profile request needs.
        WxTokenData wxTokenData = (WxTokenData) new Gson().fromJson(tokenJson, WxTokenData.class);
        String accessToken = wxTokenData.getAccess_token();
        String openid = wxTokenData.getOpenid();
        // Request the user's profile with the received token
        Retrofit.Builder builder = new Retrofit.Builder();
        // The service base URL comes from RequestBuilder.baseUrl applied to the fixed profile API
        // root.
        builder.baseUrl(app.login.RequestBuilder.baseUrl("https://api.weixin.qq.com/sns/"));
        GsonConverterFactory converterFactory = GsonConverterFactory.create();
        builder.converterFactories().add(converterFactory);
        // ServiceResolver.resolve receives the call adapter list, this RxJava2 factory, the
        // builder and the service interface; the builder-chain text passed with them is only a
        // string.
        RxJava2CallAdapterFactory adapterFactory = RxJava2CallAdapterFactory.create();
        ((ApiRequest) ServiceResolver.resolve(builder.callAdapterFactories(), adapterFactory, builder, ApiRequest.class, "Builder()\n        .baseUrl(url)\n        .addConverterFactory(GsonConverterFactory.create())\n        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())\n        .build().create(ApiRequest::class.java)"))
                .getUserInfo(accessToken, openid).enqueue(new ResponseCallback<>(new WxUserInfoCallback(activity), new WxLoginErrorCallback(activity), 1));
        return Unit.INSTANCE;
    }
}
