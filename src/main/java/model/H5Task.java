/*
 * Requests the H5 page list with the base parameters and the user token, encrypted into the body,
 * and passes the call to send.
 */
package model;

import app.advert.BaseLoginTask;
import app.advert.PublicApiRequests;
import app.login.RequestBuilder;

import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.publicdata.H5Data;

import java.util.HashMap;
import java.util.List;

/**
 * Loads the H5 page list.
 */
public final class H5Task extends BaseLoginTask<List<H5Data>> {
    @Override
    public void request(HashMap<String, Object> params) {
        HashMap<String, Object> map = RequestBuilder.buildBaseParams();
        // The token is read when the request is made, so a changed token applies to the next
        // request.
        map.put("token", AppClient.getUserData().token);
        map.put("withoutToken", 1);
        send(PublicApiRequests.api().getH5List(RequestBuilder.buildEncryptedBody(map)));
    }
}
