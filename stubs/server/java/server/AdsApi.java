// Stand-in (test class path only): the ads server (api.AdvertApiRequest), plain JSON. Settings and
// adverts come from settings.json and adverts.json; click and show reports are kept in memory.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AdsApi {
    public static final List<JsonObject> REPORTS = new CopyOnWriteArrayList<>();

    private AdsApi() {
    }

    /** Returns null for an unknown path (HTTP 404). */
    static Object handle(String path, String body) throws IOException {
        switch (path) {
            case "api/app/settings": {
                JsonObject entity = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("stringEntity");
                if (entity == null || !entity.has("F_Package")) {
                    throw new IllegalArgumentException("stringEntity.F_Package missing");
                }
                return LocalServer.readJson("settings.json");
            }
            case "api/app/adverts": {
                String channel = AppApi.text(JsonParser.parseString(body).getAsJsonObject(), "channel");
                JsonArray adverts = new JsonArray();
                for (JsonElement advert : LocalServer.readJson("adverts.json").getAsJsonArray()) {
                    String only = AppApi.text(advert.getAsJsonObject(), "channel");
                    if (only.isEmpty() || only.equals(channel)) {
                        adverts.add(advert);
                    }
                }
                return adverts;
            }
            case "api/app/advertReport": {
                // Gson sends the @Body String as a JSON string holding the report's JSON.
                JsonElement report = JsonParser.parseString(body);
                REPORTS.add((report.isJsonPrimitive() ? JsonParser.parseString(report.getAsString()) : report).getAsJsonObject());
                JsonObject answer = new JsonObject();
                answer.addProperty("code", 0);
                answer.addProperty("count", REPORTS.size());
                return answer;
            }
            case "":
                return new JsonObject();
            default:
                return null;
        }
    }
}
