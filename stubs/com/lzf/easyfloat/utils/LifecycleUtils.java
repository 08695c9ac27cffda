// Stand-in for EasyFloat (com.github.princekin-f:EasyFloat), which no registry serves.
// Keeps the activity that was resumed last, once EasyFloat.init has registered it with the
// application; a float built from a context that is not an activity shows over that activity.
package com.lzf.easyfloat.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class LifecycleUtils {
    private static WeakReference<Activity> activityWeakReference;

    private LifecycleUtils() {
    }

    public static void setLifecycleCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                activityWeakReference = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (activityWeakReference != null && activityWeakReference.get() == activity) {
                    activityWeakReference = null;
                }
            }
        });
    }

    /** The activity resumed last, or null when none is (or EasyFloat was not initialized). */
    public static Activity getTopActivity() {
        return activityWeakReference == null ? null : activityWeakReference.get();
    }
}
