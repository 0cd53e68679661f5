/*
 * Serializes objects to JSON with a Gson instance looked up by name in a concurrent cache.
 */
package app.download;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class JsonUtil {
    public static final Map<String, Gson> gsonCache = new ConcurrentHashMap<>();

    public static String toJson(Object obj) {
        // A Gson stored under delegateGson takes precedence; otherwise the cached default is used.
        Gson runGson = gsonCache.get("delegateGson");
        if (runGson == null) {
            runGson = gsonCache.get("defaultGson");
        }
        if (runGson == null) {
            // Build the default Gson instance once and cache it
            runGson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
            gsonCache.put("defaultGson", runGson);
        }
        return runGson.toJson(obj);
    }
}
