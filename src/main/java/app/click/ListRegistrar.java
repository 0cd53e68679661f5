package app.click;

import app.net.call.HttpCallAdapter;
import app.net.converter.JsonConverterFactory;

import java.util.List;

public final class ListRegistrar {
    /**
     * Adds the factory to the given list as a side effect. The returned adapter is not added to
     * it.
     */
    public static HttpCallAdapter register(List list, JsonConverterFactory factory, boolean debug) {
        list.add(factory);
        HttpCallAdapter adapter = new HttpCallAdapter(debug);

        return adapter;
    }
}
