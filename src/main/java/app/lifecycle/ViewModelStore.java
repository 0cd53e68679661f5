/*
 * Holds ScopedModels by key and releases every one of them in clear.
 */
package app.lifecycle;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ViewModelStore {
    public final HashMap<String, ScopedModel> viewModels= new HashMap<>();
    /**
     * Closes each model's Closeable values while holding the lock on its values map, then calls
     * onCleared, then empties the store. An IOException from close becomes a RuntimeException that
     * stops clear, leaving the remaining models and the map as they are.
     */
    public final void clear() {
        for (ScopedModel vm : this.viewModels.values()) {
            Map<String, Object> keys = vm.values;
            if (keys != null) {
                synchronized(keys) {
                    for (Object value : vm.values.values()) {
                        if (value instanceof Closeable) {
                            try {
                                ((Closeable)value).close();
                            } catch (IOException e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }
                }
            }
            vm.onCleared();
        }
        this.viewModels.clear();
    }
}
