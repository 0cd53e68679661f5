package app.download;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.callback.ActivityCallback;
import event.EventTracker;
import cn.torretia.newmymvpkotlin.base.AppClient;


/**
 * Counts started activities and mirrors them in AppClient.activities. Every start and stop is
 * reported to the callback.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public int startedCount = 0;

    public final ActivityCallback callback;

    @Override
    public void onActivityCreated(Activity act, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity act) { }

    @Override
    public void onActivityPaused(Activity act) { }

    @Override
    public void onActivityResumed(Activity act) {
        // Each resume is recorded as a page under the activity's full class name.
        EventTracker.instance.trackPage(act.getClass()
            .getName());
    }

    @Override
    public void onActivitySaveInstanceState(Activity act, Bundle out) {
    }

    @Override
    public void onActivityStarted(Activity act) {
        // The count rises on start and falls on stop, so it equals the number of activities
        // currently between onStart and onStop.
        startedCount++;
        AppClient.activities.add(act);
        // A start always reports false for both flags.
        callback.onActivityStateChanged(act, false, false);
    }

    @Override
    public void onActivityStopped(Activity act) {
        startedCount--;
        AppClient.activities.remove(act);
        // The second flag is set once no activity is started any more
        callback.onActivityStateChanged(act, startedCount == 0, false);
    }

    public ActivityTracker(ActivityCallback activityCallback) {
        this.callback = activityCallback;
    }
}
