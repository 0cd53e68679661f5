/*
 * Adds a keyed create method that only produces ScopedModel subclasses.
 */
package app.lifecycle;

import androidx.lifecycle.ViewModelProvider.Factory;

public abstract class ViewModelFactory implements Factory{

    public abstract <T extends ScopedModel> T create(String key, Class<T> aClass);
}
