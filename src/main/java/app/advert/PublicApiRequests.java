/*
 * Static shortcuts that build a fresh app-server service and forward the VIP-goods and
 * payment-order calls to it.
 */
package app.advert;

import api.PublicApiRequest;

import app.converter.PublicMGsonConverterFactory;
import app.login.RequestBuilder;

import cn.torretia.newmymvpkotlin.data.alipay.PublicWxPayInfo;
import cn.torretia.newmymvpkotlin.data.publicdata.NewBaseBean;
import cn.torretia.newmymvpkotlin.data.publicdata.PublicVipData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The app-server service at RequestBuilder.API_BASE_URL, for the callers that have no builder of
 * their own.
 */
public final class PublicApiRequests {
    private PublicApiRequests() {
    }

    /**
     * Nothing is cached: each call builds a new Retrofit and service. Retrofit asks converter
     * factories in registration order, so Scalars handles the String bodies and the AES Gson
     * factory reads the NewBaseBean answers.
     */
    public static PublicApiRequest api() {
        return new Retrofit.Builder()
                .baseUrl(RequestBuilder.baseUrl(RequestBuilder.API_BASE_URL))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(PublicMGsonConverterFactory.create(true))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(PublicApiRequest.class);
    }

    /**
     * The body should already come from RequestBuilder.buildEncryptedBody; the Call is returned
     * unsent, so the caller enqueues or cancels it.
     */
    public static Call<NewBaseBean<List<PublicVipData>>> getVipGoods(String body) {
        return api().getVipGoods(body);
    }

    public static Call<NewBaseBean<String>> createOrder(String body) {
        return api().createOrder(body);
    }

    public static Call<NewBaseBean<PublicWxPayInfo>> createWxOrder(String body) {
        return api().createWxOrder(body);
    }
}
