package api;

import cn.torretia.newmymvpkotlin.data.davertdata.AdvertAppSet;
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The ads server, plain JSON (GsonConverterFactory).
 */
public interface AdvertApiRequest {
    /** code, stringEntity {F_Package, F_Channel, F_VersionCode, IsAgree, Brand} → app settings. */
    @POST("api/app/settings")
    Call<AdvertAppSet> postStringEntity(@Body HashMap<String, Object> body);

    /** versionCode, channel, appName, brand → the adverts. */
    @POST("api/app/adverts")
    Call<List<AdvertData>> postAppInfo(@Body HashMap<String, Object> body);

    /** A click or show report (FhadClickRateModel JSON). */
    @POST("api/app/advertReport")
    Call<Object> postAdvert(@Body String json);

    /** GET on the base URL itself (an advert's ping address). */
    @GET(".")
    Call<Object> load();
}
