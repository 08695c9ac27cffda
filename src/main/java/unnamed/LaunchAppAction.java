/*
 * Runs as a no-argument callback built from an activity, a package name, an onLaunch callback and
 * a shouldLaunch flag. The type byte picks a switch branch, but both branches run the same steps,
 * so any type value behaves the same. Each call looks the launch intent up again instead of
 * caching it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.rennovel.vlogger.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchAppAction implements Function0 {

    public final Function0 onLaunch;
    public final String packageName;
    public final boolean shouldLaunch;
    public final byte type;
    public final Activity activity;

    public LaunchAppAction(
            Activity activity, String packageName, Function0 onLaunch,
            boolean shouldLaunch, byte type) {
        this.type = type;
        this.activity = activity;
        this.packageName = packageName;
        this.onLaunch = onLaunch;
        this.shouldLaunch = shouldLaunch;
    }

    // Launches another app by package name, invoking a callback and optionally starting
    // its activity (with showToast fallback for missing packages).
    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                PackageManager pm = this.activity.getPackageManager();
                String packageName = this.packageName;
                Intent intent = pm.getLaunchIntentForPackage(packageName);
                Activity activity = this.activity;
                // getLaunchIntentForPackage returns null when the package is missing or has no
                // launchable activity. In that case only the toast is shown and onLaunch is not
                // called.
                if (intent == null) {
                    String msg = activity.getString(R.string.general_not_found_app);
                    ToastHelper.showToast(activity, msg);
                } else {
                    // onLaunch runs before startActivity and also when shouldLaunch is false, so
                    // the callback can fire without the other app opening.
                    this.onLaunch.invoke();
                    if (this.shouldLaunch) {
                        activity.startActivity(intent);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                PackageManager pm = this.activity.getPackageManager();
                String packageName = this.packageName;
                Intent intent = pm.getLaunchIntentForPackage(packageName);
                Activity activity = this.activity;
                if (intent == null) {
                    String msg = activity.getString(R.string.general_not_found_app);
                    ToastHelper.showToast(activity, msg);
                } else {
                    this.onLaunch.invoke();
                    if (this.shouldLaunch) {
                        activity.startActivity(intent);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
