/*
 * Declares one callback per lifecycle event, each receiving this package's own LifecycleOwner, for
 * observers that handle every event.
 */
package app.lifecycle;

import androidx.lifecycle.LifecycleObserver;

public interface FullLifecycleObserver extends LifecycleObserver {

    void onCreate(LifecycleOwner owner);

    void onStart(LifecycleOwner owner);

    void onResume(LifecycleOwner owner);

    void onPause(LifecycleOwner owner);

    void onStop(LifecycleOwner owner);

    void onDestroy(LifecycleOwner owner);
}
