/*
 * Narrows getLifecycle to LifecycleRegistry so callers can change the lifecycle state directly.
 */
package app.lifecycle;

import androidx.lifecycle.LifecycleRegistry;

@Deprecated
public interface LegacyLifecycleOwner extends LifecycleOwner {

    @Override
    LifecycleRegistry getLifecycle();
}
