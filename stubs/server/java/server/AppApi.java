// Stand-in (test class path only): the app server's endpoints (api.PublicApiRequest). The body is
// RequestBuilder.encrypt(JSON of the params); the answer is a NewBaseBean {status, msg, data},
// encrypted by LocalServer. Users, tokens, feedback and orders live in memory; orders stay unpaid.
package server;

import app.login.RequestBuilder;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import response.ResponseCallback;

public final class AppApi {
    public static final Map<String, Map<String, Object>> USERS = new ConcurrentHashMap<>(); // by openid
    public static final Map<String, String> TOKENS = new ConcurrentHashMap<>(); // token -> openid
    public static final List<Map<String, Object>> FEEDBACK = new CopyOnWriteArrayList<>();
    public static final List<Map<String, Object>> ORDERS = new CopyOnWriteArrayList<>();
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1000);
    private static final Random RANDOM = new Random();

    static final class Answer {
        final int status;
        final String msg;
        final Object data;

        Answer(int status, String msg, Object data) {
            this.status = status;
            this.msg = msg;
            this.data = data;
        }
    }

    private AppApi() {
    }

    static Answer ok(Object data) {
        return new Answer(ResponseCallback.SUCCESS, "success", data);
    }

    static Answer fail(int status, String msg) {
        return new Answer(status, msg, null);
    }

    /** Returns null for an unknown path (HTTP 404). */
    static Answer handle(String path, String body, String origin) throws IOException, GeneralSecurityException {
        JsonObject p = LocalServer.GSON.fromJson(RequestBuilder.decrypt(body), JsonObject.class);
        switch (path) {
            case "api/game/truthOrDare":
                return prompts(LocalServer.readJson("prompts.json").getAsJsonObject().get(text(p, "mode")), p);
            case "api/game/fastMode":
                return prompts(LocalServer.readJson("fast.json"), p);
            case "api/game/modes":
                return modes(p);
            case "api/resource/list":
                return resources(p, origin);
            case "api/music/whiteNoise":
                return music(p, origin);
            case "api/user/login":
                return login(p, origin);
            case "api/user/info":
                Map<String, Object> user = userOf(p);
                return user == null ? fail(401, "登录已失效，请重新登录") : ok(loginData(user, text(p, "token")));
            case "api/user/quitLogin":
                return TOKENS.remove(text(p, "token")) == null ? fail(401, "登录已失效") : ok("");
            case "api/user/cancelAccount":
                return cancelAccount(p);
            case "api/feedback/add":
                return feedback(p);
            case "api/h5/list":
                return ok(LocalServer.readJson("h5.json"));
            case "api/vip/goods":
                return ok(LocalServer.readJson("goods.json").getAsJsonObject().get("goods"));
            case "api/pay/aliOrder":
            case "api/pay/wxOrder":
                return order(p, path.endsWith("wxOrder"));
            default:
                return null;
        }
    }

    static String text(JsonObject p, String key) {
        JsonElement value = p.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static int number(JsonObject p, String key) {
        String value = text(p, key);
        return value.isEmpty() ? -1 : (int) Double.parseDouble(value);
    }

    /** num prompts of the asked type, drawn at random; repeats only once every prompt was used. */
    private static Answer prompts(JsonElement store, JsonObject p) throws IOException {
        int num = number(p, "num");
        if (num <= 0) {
            return fail(400, "num 必须大于 0");
        }
        JsonElement list = store == null ? null : store.getAsJsonObject().get(text(p, "type"));
        List<Map<String, Object>> answer = new ArrayList<>();
        if (list == null || list.getAsJsonArray().size() == 0) {
            return ok(answer);
        }
        String modeName = text(p, "mode");
        for (JsonElement mode : LocalServer.readJson("modes.json").getAsJsonArray()) {
            if (text(mode.getAsJsonObject(), "modeType").equals(text(p, "mode"))) {
                modeName = text(mode.getAsJsonObject(), "modeName");
            }
        }
        List<Integer> order = new ArrayList<>();
        while (answer.size() < num) {
            if (order.isEmpty()) {
                for (int i = 0; i < list.getAsJsonArray().size(); i++) {
                    order.add(i);
                }
                Collections.shuffle(order, RANDOM);
            }
            int index = order.remove(0);
            Map<String, Object> game = new LinkedHashMap<>();
            game.put("id", index + 1);
            game.put("modeName", modeName);
            game.put("type", number(p, "type"));
            game.put("content", list.getAsJsonArray().get(index).getAsString());
            game.put("isVip", 0);
            answer.add(game);
        }
        return ok(answer);
    }

    private static Answer modes(JsonObject p) throws IOException {
        JsonArray answer = new JsonArray();
        for (JsonElement mode : LocalServer.readJson("modes.json").getAsJsonArray()) {
            if (text(p, "type").isEmpty() || text(mode.getAsJsonObject(), "type").equals(text(p, "type"))) {
                answer.add(mode);
            }
        }
        return ok(answer);
    }

    private static Answer resources(JsonObject p, String origin) throws IOException {
        JsonArray answer = new JsonArray();
        for (JsonElement element : LocalServer.readJson("resources.json").getAsJsonArray()) {
            JsonObject item = element.getAsJsonObject();
            if (text(item, "category").equals(text(p, "category")) && text(item, "type").equals(text(p, "type"))) {
                item.addProperty("packageName", text(p, "packageName"));
                item.addProperty("url", origin + "/files/res" + text(item, "id") + (number(item, "type") == 3 ? ".wav" : ".png"));
                answer.add(item);
            }
        }
        return ok(answer);
    }

    private static Answer music(JsonObject p, String origin) throws IOException {
        JsonArray answer = new JsonArray();
        JsonElement list = LocalServer.readJson("music.json").getAsJsonObject().get(text(p, "typeId"));
        for (int i = 0; list != null && i < list.getAsJsonArray().size(); i++) {
            JsonObject item = list.getAsJsonArray().get(i).getAsJsonObject();
            int id = number(p, "typeId") * 100 + i + 1;
            item.addProperty("id", id);
            item.addProperty("dirImg", origin + "/files/cover" + id + ".png");
            item.addProperty("selectImg", origin + "/files/select" + id + ".png");
            item.addProperty("unSelectImg", origin + "/files/unselect" + id + ".png");
            item.addProperty("filePath", origin + "/files/music" + id + ".wav");
            answer.add(item);
        }
        return ok(answer);
    }

    /** Keeps the user by openid (created on first login) and gives it a new token. */
    private static Answer login(JsonObject p, String origin) {
        String openid = text(p, "openid");
        int userType = number(p, "userType");
        if (openid.isEmpty() || (userType != 2 && userType != 3)) {
            return fail(400, "登录参数不完整");
        }
        Map<String, Object> user = USERS.computeIfAbsent(openid, key -> {
            Map<String, Object> created = new LinkedHashMap<>();
            created.put("id", NEXT_ID.incrementAndGet());
            created.put("openid", key);
            created.put("shareCode", Integer.toString(key.hashCode() & 0xffffff, 36));
            created.put("createTime", new java.sql.Timestamp(System.currentTimeMillis()).toString());
            created.put("vip", 0);
            return created;
        });
        user.put("userType", userType);
        user.put("deviceType", number(p, "deviceType"));
        user.put("deviceId", text(p, "deviceId"));
        user.put("mobile", text(p, "mobile"));
        user.put("nickname", text(p, "nickname").isEmpty() ? "用户" + user.get("id") : text(p, "nickname"));
        user.put("avatar", text(p, "avatar").isEmpty() ? origin + "/files/avatar" + user.get("id") + ".png" : text(p, "avatar"));
        String token = UUID.randomUUID().toString().replace("-", "");
        TOKENS.put(token, openid);
        return ok(loginData(user, token));
    }

    private static Map<String, Object> loginData(Map<String, Object> user, String token) {
        Map<String, Object> data = new LinkedHashMap<>(user);
        data.put("token", token);
        return data;
    }

    private static Map<String, Object> userOf(JsonObject p) {
        String openid = TOKENS.get(text(p, "token"));
        return openid == null ? null : USERS.get(openid);
    }

    /** Deletes the account the token belongs to (ids must name it) and ends all its tokens. */
    private static Answer cancelAccount(JsonObject p) {
        Map<String, Object> user = userOf(p);
        if (user == null) {
            return fail(401, "登录已失效");
        }
        if (!text(p, "ids").equals(String.valueOf(user.get("id")))) {
            return fail(403, "只能注销自己的账号");
        }
        USERS.remove(String.valueOf(user.get("openid")));
        TOKENS.values().removeIf(openid -> openid.equals(user.get("openid")));
        return ok("");
    }

    private static Answer feedback(JsonObject p) {
        if (text(p, "message").trim().isEmpty() || text(p, "contact").trim().isEmpty()) {
            return fail(400, "请填写反馈内容和联系方式");
        }
        Map<String, Object> user = userOf(p);
        Map<String, Object> opinion = new LinkedHashMap<>();
        opinion.put("id", FEEDBACK.size() + 1);
        opinion.put("userId", user == null ? 0 : user.get("id"));
        opinion.put("userName", user == null ? "游客" : user.get("nickname"));
        opinion.put("contact", text(p, "contact"));
        opinion.put("deviceType", text(p, "deviceType"));
        opinion.put("packageName", text(p, "packageName"));
        opinion.put("channel", text(p, "channel"));
        opinion.put("message", text(p, "message"));
        FEEDBACK.add(opinion);
        return ok("反馈成功");
    }

    /** Records an unpaid order of a logged-in user; answers what the pay SDK would be given. */
    private static Answer order(JsonObject p, boolean weChat) throws IOException {
        Map<String, Object> user = userOf(p);
        if (user == null) {
            return fail(401, "请先登录");
        }
        JsonObject pay = LocalServer.readJson("goods.json").getAsJsonObject();
        JsonObject goods = null;
        for (JsonElement element : pay.getAsJsonArray("goods")) {
            if (text(element.getAsJsonObject(), "id").equals(text(p, "goodsId"))) {
                goods = element.getAsJsonObject();
            }
        }
        if (goods == null) {
            return fail(404, "商品不存在");
        }
        String orderNo = "LO" + System.currentTimeMillis() + (ORDERS.size() + 1);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderNo", orderNo);
        order.put("userId", user.get("id"));
        order.put("goodsId", goods.get("id").getAsLong());
        order.put("payType", number(p, "payType"));
        order.put("amount", goods.get("disPrice").getAsDouble());
        order.put("status", "unpaid");
        ORDERS.add(order);
        if (!weChat) {
            // The order string carries no sign or sign_type parameters, which a signed Alipay
            // app-pay order string includes, so the Alipay SDK would not accept it.
            return ok("app_id=local&method=alipay.trade.app.pay&out_trade_no=" + orderNo
                    + "&total_amount=" + order.get("amount") + "&subject=" + text(goods, "title"));
        }
        Map<String, Object> wx = new LinkedHashMap<>();
        wx.put("appid", text(pay, "wxAppId"));
        wx.put("mch_id", text(pay, "mchId"));
        wx.put("prepay_id", "wx" + orderNo);
        wx.put("nonce_str", UUID.randomUUID().toString().replace("-", ""));
        wx.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        wx.put("package", "Sign=WXPay");
        wx.put("signType", "MD5");
        // The sign here is the upper-case hex of String.hashCode over the order number and nonce,
        // not the MD5 signature over the sorted parameters and merchant key that WeChat Pay
        // expects, so the WeChat SDK would not accept this payload.
        wx.put("sign", Integer.toHexString((orderNo + wx.get("nonce_str")).hashCode()).toUpperCase());
        return ok(wx);
    }
}
