package model;

import app.advert.BaseLoginTask;
import app.advert.PublicApiRequests;
import app.login.RequestBuilder;

import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.publicdata.GameTypeData;
import cn.torretia.newmymvpkotlin.data.publicdata.NewBaseBean;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import response.ResponseCallback;

import retrofit2.Call;

/**
 * Loads the game modes; argument 0 is the mode type asked for.
 */
public final class GameTypeTask extends BaseLoginTask<List<GameTypeData>> {
    @Override
    public void request(HashMap<String, Object> params) {
        HashMap<String, Object> map = RequestBuilder.buildBaseParams();
        map.put("type", params.get("0"));
        map.put("token", AppClient.getUserData().token);
        map.put("withoutToken", 1);
        Call<NewBaseBean<List<GameTypeData>>> call = PublicApiRequests.api().getGameModes(RequestBuilder.buildEncryptedBody(map));
        addRequest(call);
        call.enqueue(new ResponseCallback<>((List<GameTypeData> list) -> {
            onSuccess(list);
            return Unit.INSTANCE;
        }, (String message) -> {
            onError(message);
            return Unit.INSTANCE;
        }, 2));
    }
}
