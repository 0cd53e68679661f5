package app.download;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class JsonUtil {
    /**
     * Cache keyed by name. An entry under "delegateGson" takes priority over "defaultGson".
     */
    public static final Map<String, c6.i_2> gsonCache = new ConcurrentHashMap<>();

    public static String toJson(Object obj) {
        c6.i_2 runGson = gsonCache.get("delegateGson");
        if (runGson == null) {
            runGson = gsonCache.get("defaultGson");
        }
        // Two first callers may each build an instance. Both are built the same way, and the later
        // put replaces the earlier one.
        if (runGson == null) {
            // Build the default Gson instance once and cache it
            e6.o_2 excluder = e6.o_2.c;
            c6.v_2 longPolicy = c6.v_2.DEFAULT;
            c6.b_2 namingPolicy = c6.b_2.IDENTITY;
            HashMap instanceCreators = new HashMap<>();
            ArrayList<c6.y_2> factories = new ArrayList<>();
            ArrayList<c6.y_2> hierarchyFactories = new ArrayList<>();
            // Both source lists are empty here, so the combined list stays empty. Its order is the
            // reversed factories followed by the reversed hierarchy factories.
            ArrayList<c6.y_2> allFactories = new ArrayList<>(hierarchyFactories.size() + factories.size() + 3);
            allFactories.addAll(factories);
            Collections.reverse(allFactories);
            ArrayList<c6.y_2> reversedHierarchy = new ArrayList<>(hierarchyFactories);
            Collections.reverse(reversedHierarchy);
            allFactories.addAll(reversedHierarchy);
            runGson = new c6.i_2(excluder, namingPolicy, instanceCreators, true, false, false, false, false, false, false,
                    longPolicy, null, 2, 2, factories, hierarchyFactories, allFactories);
            gsonCache.put("defaultGson", runGson);
        }
        return runGson.g(obj);
    }
}
