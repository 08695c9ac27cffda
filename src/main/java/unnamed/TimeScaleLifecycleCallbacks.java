/*
 * Rescales a stored timestamp by a time-scale factor read from image loader defaults. While the
 * scale is active, it also registers itself for activity lifecycle events. applyScale registers
 * the callbacks and multiplies the target's timestamp by the factor; the next activity start calls
 * restoreScale, which unregisters them and sets the timestamp again. Both methods do nothing when
 * the factor is exactly 1.0. The target is held through a weak reference in ExportParams, which is
 * cleared once the target is gone.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class TimeScaleLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final ExportParams sessionHolder;
    /**
     * Scale factor fixed at construction. A value of 1.0 means applyScale and restoreScale do
     * nothing.
     */
    public final double durationScale;

    public TimeScaleLifecycleCallbacks(ExportParams exportParams, ComposeModifier composeModifier) {
        this.sessionHolder = exportParams;
        ImageLoaderOptions imageLoaderOptions = composeModifier.options;
        DurationKey durationKey = DefaultStreamValues.DEFAULT;
        Extras extras = imageLoaderOptions.defaults.extras;
        DurationKey scaleKey = DefaultStreamValues.TIME_SCALE;
        // A missing key falls back to 1.0. A present value must be a Number, or the cast below
        // throws ClassCastException.
        Object scale = extras.data.get(scaleKey);
        if (scale == null) {
            scale = Double.valueOf(1.0d);
        }
        this.durationScale = ((Number) scale).doubleValue();
    }

    public final void applyScale(Context context) {
        double scale = this.durationScale;
        // Exact comparison against 1.0: any other value, even one very close to it, takes this
        // path.
        if (scale != 1.0d) {
            Application application = (Application) context.getApplicationContext();
            // Registered before the target lookup, so the callbacks stay registered even when the
            // target is gone and the method returns early.
            application.registerActivityLifecycleCallbacks(this);
            ExportParams exportParams = this.sessionHolder;
            ComposeModifier composeModifier = (ComposeModifier) ((WeakReference) exportParams.targetRef).get();
            if (composeModifier == null) {
                exportParams.clear();
                return;
            }
            SyncedTimestampWriter syncedTimestampWriter = composeModifier.timestampWriter();
            if (syncedTimestampWriter != null) {
                long current;
                // The timestamp is read under the writer's lock, and the scaled value is set after
                // the lock is released. For example, scale 0.5 and timestamp 1000 set 500. The
                // cast to long drops any fraction, so 0.5 × 999 gives 499.
                synchronized (syncedTimestampWriter.lock) {
                    current = syncedTimestampWriter.state.timestamp;
                }
                syncedTimestampWriter.setTimestamp((long) (scale * current));
            }
        }
    }

    public final void restoreScale(Context context) {
        if (this.durationScale != 1.0d) {
            Application application = (Application) context.getApplicationContext();
            // Unregistering here ends the cycle that applyScale started.
            application.unregisterActivityLifecycleCallbacks(this);
            ExportParams exportParams = this.sessionHolder;
            ComposeModifier composeModifier = (ComposeModifier) ((WeakReference) exportParams.targetRef).get();
            if (composeModifier == null) {
                exportParams.clear();
                return;
            }
            SyncedTimestampWriter syncedTimestampWriter = composeModifier.timestampWriter();
            if (syncedTimestampWriter != null) {
                long current;
                synchronized (syncedTimestampWriter.lock) {
                    current = syncedTimestampWriter.state.timestamp;
                }
                // Sets the value just read back unchanged, with no scale applied.
                syncedTimestampWriter.setTimestamp(current);
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Every activity start runs restoreScale, so the first start after applyScale removes the
        // registration.
        restoreScale(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
