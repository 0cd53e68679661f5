package app.callback;

import android.app.Activity;

/**
 * Activity start (lastStopped false) or stop (lastStopped true once no activity is started).
 */
public interface ActivityCallback {
    void onActivityStateChanged(Activity activity, boolean lastStopped, boolean unused);
}
