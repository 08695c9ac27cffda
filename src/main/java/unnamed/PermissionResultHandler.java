/*
 * Handles activity results for screen recording on one activity, with the behaviour chosen by
 * kind. One kind takes a screen capture result, one takes a permission result that leads to
 * requesting capture, and the rest take a permission result that leads to saving a recording.
 * Denied permissions show a refusal dialog instead.
 */
package unnamed;

import android.content.Intent;
import android.media.projection.MediaProjectionManager;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentManager;

import com.rennovel.vlogger.android.activity.BaseActivity;
import com.rennovel.vlogger.android.bi.AnalyticsLogger;

import java.util.List;
import java.util.Map;

public final class PermissionResultHandler implements ResultCallback5 {

    public final byte kind;

    public final BaseActivity activity;

    public PermissionResultHandler(BaseActivity activity, byte kind) {
        this.kind = kind;

        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        byte kind = this.kind;

        BaseActivity baseActivity = this.activity;

        switch (kind) {
            // Kind 0 receives the capture result. Only a successful result with non-null data
            // reaches handleScreenCaptureResult, and any exception it throws is swallowed, so
            // failures end silently.
            case 0: {
                ActivityResult it = (ActivityResult) result;
                int staticIndex = BaseActivity.staticIndex;
                // A null result throws NullPointerException here.
                it.getClass();
                // -1 is Activity.RESULT_OK
                if (it.getResultCode() == -1) {
                    Intent intent = it.getData();
                    if (intent != null) {
                        try {
                            baseActivity.handleScreenCaptureResult(intent);
                            return;
                        } catch (Exception unused) {
                            return;
                        }
                    }
                    return;
                }
                return;
            }

            // Kind 1 logs the permission request whatever the outcome. All permissions must be
            // granted before capture is requested.
            case 1: {
                Map permissions = (Map) result;
                int staticIndex2 = BaseActivity.staticIndex;
                permissions.getClass();
                AnalyticsLogger.logPermissionRequest(baseActivity);
                List list = PermissionHelper.audioPermissions;
                if (PermissionHelper.allPermissionsGranted(permissions)) {
                    ActivityLauncher activityLauncher = baseActivity.permissionLauncher;
                    // The MediaProjectionManager builds the system capture intent, which is
                    // launched through the activity's permissionLauncher.
                    Object systemService = baseActivity.getSystemService("media_projection");
                    systemService.getClass();
                    Intent createScreenCaptureIntent = ((MediaProjectionManager) systemService).createScreenCaptureIntent();
                    createScreenCaptureIntent.getClass();
                    activityLauncher.launch2(createScreenCaptureIntent);
                    return;
                }
                // If any permission is denied, the microphone refusal dialog is shown on the
                // activity's support fragment manager.
                FragmentManager supportFragmentManager = baseActivity.getSupportFragmentManager();
                supportFragmentManager.getClass();
                PermissionHelper.showMicrophoneRefusedDialog(baseActivity, supportFragmentManager);
                return;
            }

            // Every other kind logs the request, then runs saveScreenRecording if all permissions
            // are granted and shows the storage refusal dialog otherwise.
            default: {
                Map permissions2 = (Map) result;
                int staticIndex3 = BaseActivity.staticIndex;
                permissions2.getClass();
                AnalyticsLogger.logPermissionRequest(baseActivity);
                List list2 = PermissionHelper.audioPermissions;
                if (PermissionHelper.allPermissionsGranted(permissions2)) {
                    baseActivity.saveScreenRecording();
                    return;
                }
                FragmentManager supportFragmentManager2 = baseActivity.getSupportFragmentManager();
                supportFragmentManager2.getClass();
                PermissionHelper.showStorageRefusedDialog(baseActivity, supportFragmentManager2);
                return;
            }
        }
    }

}
