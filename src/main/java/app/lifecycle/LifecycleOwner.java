/*
 * Gives access to the androidx Lifecycle of its implementer.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;

public interface LifecycleOwner {

    Lifecycle getLifecycle();
}
