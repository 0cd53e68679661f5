package wxlogin;

import adapter.SchedulerFactory;

import api.ApiRequest;

import cn.torretia.newmymvpkotlin.data.logindata.WxTokenData;
import cn.torretia.newmymvpkotlin.wxapi.WXEntryActivity;

import converter.JsonConverterFactory;

import functions.UnaryFunction;

import http.HttpRetrofit;

import json.JsonMapper;

import lambdas.LambdaBase;

import network.ResponseCallback;

import service.ServiceCreator;

import unit.UnitValue;

/**
 * Parses the token JSON and uses its access token and openid to request the user profile. The
 * outcome goes to WxUserInfoCallback or WxLoginErrorCallback, and both of those finish the
 * activity.
 */
public final class WxTokenCallback extends LambdaBase implements UnaryFunction {
    public final WXEntryActivity activity;

    public WxTokenCallback(WXEntryActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        String tokenJson = (String) o;
        WxTokenData wxTokenData = (WxTokenData) new JsonMapper().fromJson(tokenJson, WxTokenData.class);
        String accessToken = wxTokenData.getAccess_token();
        String openid = wxTokenData.getOpenid();
        // Request the user's profile with the received token
        HttpRetrofit.Builder builder = new HttpRetrofit.Builder();
        builder.baseUrl("https://api.weixin.qq.com/sns/");
        JsonConverterFactory converterFactory = JsonConverterFactory.create();
        builder.converterFactories.add(converterFactory);
        SchedulerFactory adapterFactory = SchedulerFactory.create();
        ((ApiRequest) ServiceCreator.create(builder.callAdapterFactories, adapterFactory, builder, ApiRequest.class, "Builder()\n        .baseUrl(url)\n        .addConverterFactory(GsonConverterFactory.create())\n        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())\n        .build().create(ApiRequest::class.java)"))
                .getUserInfo(accessToken, openid).subscribe(new ResponseCallback<>(new WxUserInfoCallback(activity), new WxLoginErrorCallback(activity), 1));
        // Returns without waiting for the profile request. The activity stays open until one of
        // the two callbacks runs.
        return UnitValue.INSTANCE;
    }
}
