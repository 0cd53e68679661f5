/*
 * Builds the game-mode request from the shared base parameters, the caller's type and the user
 * token. It encrypts them into a body and hands the call to send.
 */
package model;

import app.advert.BaseLoginTask;
import app.advert.PublicApiRequests;
import app.login.RequestBuilder;

import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.publicdata.GameTypeData;

import java.util.HashMap;
import java.util.List;

/**
 * Loads the game modes; argument 0 is the mode type asked for.
 */
public final class GameTypeTask extends BaseLoginTask<List<GameTypeData>> {
    @Override
    public void request(HashMap<String, Object> params) {
        HashMap<String, Object> map = RequestBuilder.buildBaseParams();
        // The key is the string "0", so a missing entry puts null as the type.
        map.put("type", params.get("0"));
        map.put("token", AppClient.getUserData().token);
        // withoutToken is set to 1 next to the token, as in the other tasks here.
        map.put("withoutToken", 1);
        send(PublicApiRequests.api().getGameModes(RequestBuilder.buildEncryptedBody(map)));
    }
}
