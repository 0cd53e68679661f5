/*
 * Adds the scalars converter factory to the list and returns a new PublicMGsonConverterFactory
 * built with the debug flag. The returned factory is not added to the list.
 */
package app.click;

import app.converter.PublicMGsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import java.util.List;

public final class ListRegistrar {
    public static PublicMGsonConverterFactory register(List list, ScalarsConverterFactory factory, boolean debug) {
        list.add(factory);
        PublicMGsonConverterFactory adapter = new PublicMGsonConverterFactory(debug);

        return adapter;
    }
}
