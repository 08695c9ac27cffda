/*
 * A fragment that requests the overlay permission once its activity is created. On builds whose
 * ro.build.display.id matches "flyme", it first opens the Meizu app security screen for this
 * package. If that fails, it logs and falls back to PermissionUtils. Every other build goes
 * straight to PermissionUtils. When the Meizu screen returns, a DispatchRunnable3 in mode 13 runs
 * on the main thread after half a second.
 */
package unnamed;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import kotlin.text.StringsKt;

public final class MeizuPermissionFragment extends Fragment {

    public static CallHolder permissionCallback;

    public MeizuPermissionFragment() {
        super();
    }

    @Override
    public final void onActivityCreated(final Bundle bundle) {
        super.onActivityCreated(bundle);
        // An empty or missing property skips the Flyme branch, because TextUtils.isEmpty is
        // checked first.
        final String systemProperty = AvatarTutorial.getSystemProperty("ro.build.display.id");
        // Flyme builds open their own app security screen for the overlay permission
        if (!TextUtils.isEmpty(systemProperty)
                && (StringsKt.r(systemProperty, "flyme") || StringsKt.r(systemProperty.toLowerCase(), "flyme"))) {
            try {
                final Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
                intent.putExtra("packageName", this.getActivity().getPackageName());
                // Request code 199 is the code onActivityResult checks. The return stops the
                // generic request below from also running.
                this.startActivityForResult(intent, 199);
                return;
            }
            catch (Exception ex) {
                try {
                    final StringBuilder sb = new StringBuilder();
                    sb.append("获取悬浮窗权限, 打开AppSecActivity失败, ");
                    sb.append(Log.getStackTraceString(ex));
                    Log.e("MeizuUtils", sb.toString());
                    // The generic request is tried only after the Meizu screen failed to open. If
                    // it also fails, that failure is logged as well.
                    PermissionUtils.requestOverlayPermission(this);
                }
                catch (final Exception ex2) {
                    final StringBuilder sb2 = new StringBuilder();
                    sb2.append("获取悬浮窗权限失败, 通用获取方法失败, ");
                    sb2.append(Log.getStackTraceString(ex2));
                    Log.e("MeizuUtils", sb2.toString());
                }
                // Returning here keeps the generic request from being attempted a second time.
                return;
            }
        }
        try {
            PermissionUtils.requestOverlayPermission(this);
        }
        catch (Exception ex) {
            Log.getStackTraceString(ex);
        }
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        // Only results for the Meizu screen's request code react. The runnable is posted to the
        // main looper with a 500 ms delay.
        if (requestCode == 199) {
            new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable3((byte) 13, this), 500L);
        }
    }

    public MeizuPermissionFragment(final int ignored) {}
}
