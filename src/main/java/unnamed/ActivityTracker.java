/*
 * Records the activity that most recently resumed in one static field, set on resume and cleared
 * on pause only when the pausing activity is the one held; the other lifecycle callbacks do
 * nothing, and readers get null between a pause and the next resume.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Knows the activity in front from the lifecycle callbacks that the application registers.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static Activity currentActivity;

    /**
     * The resumed activity, or null while none is.
     */
    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Identity check: a pause from any other activity leaves the held one in place.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
