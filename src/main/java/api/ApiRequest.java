/*
 * Declares two GET calls whose arguments become query parameters and whose answers stay as untyped
 * JsonObject trees.
 */
package api;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * WeChat OAuth (base https://api.weixin.qq.com/sns/oauth2/ for the token, .../sns/ for the user).
 */
public interface ApiRequest {
    /**
     * The caller must read token fields by name from the JsonObject, since no bean is bound.
     */
    @GET("access_token")
    Call<JsonObject> getAccessToken(@Query("appid") String appId, @Query("secret") String secret,
                                    @Query("code") String code, @Query("grant_type") String grantType);

    @GET("userinfo")
    Call<JsonObject> getUserInfo(@Query("access_token") String accessToken, @Query("openid") String openid);
}
