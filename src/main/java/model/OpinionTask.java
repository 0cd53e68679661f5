/*
 * Posts feedback: the base parameters, the caller's message and contact, and the current user's
 * name and token, encrypted and passed to send.
 */
package model;

import app.advert.BaseLoginTask;
import app.advert.PublicApiRequests;
import app.login.RequestBuilder;

import cn.torretia.newmymvpkotlin.base.AppClient;

import java.util.HashMap;

/**
 * Sends feedback; argument 0 is the text, 1 the contact.
 */
public final class OpinionTask extends BaseLoginTask<String> {
    @Override
    public void request(HashMap<String, Object> params) {
        HashMap<String, Object> map = RequestBuilder.buildBaseParams();
        // The keys are the strings "0" and "1", so a missing entry puts null into the body.
        map.put("message", params.get("0"));
        map.put("contact", params.get("1"));
        // The name and token are both read from getUserData at request time.
        map.put("userName", AppClient.getUserData().userName);
        map.put("token", AppClient.getUserData().token);
        map.put("withoutToken", 1);
        send(PublicApiRequests.api().addFeedback(RequestBuilder.buildEncryptedBody(map)));
    }
}
