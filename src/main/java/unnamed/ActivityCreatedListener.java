/*
 * Installs the activity hooks on each activity at the moment it is created, through a lifecycle
 * callback.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreatedListener extends ActivityLifecycleCallbacksAdapter {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        int mode = ActivityHookConfig.MODE;
        ActivityHooks.install(activity);
    }
}
