package api;

import cn.torretia.newmymvpkotlin.data.alipay.PublicWxPayInfo;
import cn.torretia.newmymvpkotlin.data.publicdata.GameData;
import cn.torretia.newmymvpkotlin.data.publicdata.GameTypeData;
import cn.torretia.newmymvpkotlin.data.publicdata.H5Data;
import cn.torretia.newmymvpkotlin.data.publicdata.LoginData;
import cn.torretia.newmymvpkotlin.data.publicdata.MusicResourceData;
import cn.torretia.newmymvpkotlin.data.publicdata.NewBaseBean;
import cn.torretia.newmymvpkotlin.data.publicdata.PublicResourceData;
import cn.torretia.newmymvpkotlin.data.publicdata.PublicVipData;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The app server. Every method posts one body, RequestBuilder.buildEncryptedBody(params), and the
 * answer is an AES-wrapped NewBaseBean (PublicMGsonConverterFactory). Paths are relative, so they
 * stay under the base URL's path.
 */
public interface PublicApiRequest {
    /** mode, type (1 truth, 2 dare), num → num prompts of that game mode. */
    @POST("api/game/truthOrDare")
    Call<NewBaseBean<List<GameData>>> getRandomTruthOrDare(@Body String body);

    /** mode, type (0 questions, 1 challenges), num → num prompts. */
    @POST("api/game/fastMode")
    Call<NewBaseBean<List<GameData>>> getFastMode(@Body String body);

    /** type → the game modes. */
    @POST("api/game/modes")
    Call<NewBaseBean<List<GameTypeData>>> getGameModes(@Body String body);

    /** type, category → resources whose url is a downloadable file. */
    @POST("api/resource/list")
    Call<NewBaseBean<List<PublicResourceData>>> getResource(@Body String body);

    /** typeId → music whose filePath is a downloadable file. */
    @POST("api/music/whiteNoise")
    Call<NewBaseBean<List<MusicResourceData>>> getWhiteNoise(@Body String body);

    /** userType, openid, avatar, nickname → the user with a new token. */
    @POST("api/user/login")
    Call<NewBaseBean<LoginData>> login(@Body String body);

    /** token → the user of that token. */
    @POST("api/user/info")
    Call<NewBaseBean<LoginData>> getUser(@Body String body);

    /** token → the token ends. */
    @POST("api/user/quitLogin")
    Call<NewBaseBean<Object>> quitLogin(@Body String body);

    /** token, ids → the account and its tokens end. */
    @POST("api/user/cancelAccount")
    Call<NewBaseBean<Object>> cancelAccount(@Body String body);

    /** message, contact → the feedback is kept. */
    @POST("api/feedback/add")
    Call<NewBaseBean<String>> addFeedback(@Body String body);

    @POST("api/h5/list")
    Call<NewBaseBean<List<H5Data>>> getH5List(@Body String body);

    @POST("api/vip/goods")
    Call<NewBaseBean<List<PublicVipData>>> getVipGoods(@Body String body);

    /** token, userId, goodsId, payType 2 → an unpaid order; data is the Alipay order string. */
    @POST("api/pay/aliOrder")
    Call<NewBaseBean<String>> createOrder(@Body String body);

    /** token, userId, goodsId, payType → an unpaid order; data is the WeChat pay request. */
    @POST("api/pay/wxOrder")
    Call<NewBaseBean<PublicWxPayInfo>> createWxOrder(@Body String body);
}
