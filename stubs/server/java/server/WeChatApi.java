// Stand-in (test class path only): WeChat's OAuth API (api.ApiRequest). A code gives an access
// token and an openid derived from that code; userinfo answers the user of that token.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers both OAuth calls from the code alone: appid and secret are never read, one code can be
 * exchanged any number of times for the same token, and tokens never lapse despite expires_in,
 * whereas WeChat checks the app, accepts each code once and expires tokens.
 */
public final class WeChatApi {
    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>(); // access_token -> code

    private WeChatApi() {
    }

    static String handle(String path, String query, String origin) throws NoSuchAlgorithmException {
        Map<String, String> q = new HashMap<>();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        JsonObject answer = new JsonObject();
        String code = q.getOrDefault("code", "");
        String token = q.getOrDefault("access_token", "");
        if (path.equals("sns/oauth2/access_token") && !code.isEmpty() && "authorization_code".equals(q.get("grant_type"))) {
            String accessToken = "at" + hash("token:" + code, 40);
            TOKENS.put(accessToken, code);
            answer.addProperty("access_token", accessToken);
            answer.addProperty("expires_in", 7200);
            answer.addProperty("refresh_token", "rt" + hash("refresh:" + code, 40));
            answer.addProperty("openid", openid(code));
            answer.addProperty("scope", "snsapi_userinfo");
            answer.addProperty("unionid", "u" + hash("union:" + code, 27));
        } else if (path.equals("sns/userinfo") && TOKENS.containsKey(token)
                && openid(TOKENS.get(token)).equals(q.get("openid"))) {
            String code0 = TOKENS.get(token);
            answer.addProperty("openid", openid(code0));
            answer.addProperty("nickname", "微信用户" + hash("name:" + code0, 4));
            answer.addProperty("sex", 0);
            answer.addProperty("province", "");
            answer.addProperty("city", "");
            answer.addProperty("country", "CN");
            answer.addProperty("headimgurl", origin + "/files/wx" + hash("head:" + code0, 12) + ".png");
            answer.add("privilege", new JsonArray());
            answer.addProperty("unionid", "u" + hash("union:" + code0, 27));
        } else {
            answer.addProperty("errcode", path.equals("sns/userinfo") ? 40001 : 40029);
            answer.addProperty("errmsg", path.equals("sns/userinfo") ? "invalid credential" : "invalid code");
        }
        return answer.toString();
    }

    private static String openid(String code) throws NoSuchAlgorithmException {
        return "o" + hash("openid:" + code, 27);
    }

    private static String hash(String text, int length) throws NoSuchAlgorithmException {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.substring(0, length);
    }
}
