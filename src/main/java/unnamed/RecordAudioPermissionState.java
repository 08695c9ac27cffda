package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class RecordAudioPermissionState
{
    public final Activity activity;
    public final Context context;
    public DeferredLauncherCallback launcher;
    public final MutableValue permissionState;

    public RecordAudioPermissionState(final Context context, final Activity activity) {
        this.context = context;
        this.activity = activity;
        // The initial state is computed once here and is not recomputed by this class.
        this.permissionState = androidx.compose.runtime.e.e(this.computePermissionStatus());
    }

    public final PermissionResult computePermissionStatus() {
        // 0 is PackageManager.PERMISSION_GRANTED.
        if (ContextCompat.checkSelfPermission(this.context, "android.permission.RECORD_AUDIO") == 0) {
            return DefaultLayoutMode.INSTANCE;
        }
        // Carries whether the activity should show a rationale before asking again.
        return new PermissionDenied(ActivityCompat.shouldShowRequestPermissionRationale(this.activity, "android.permission.RECORD_AUDIO"));
    }
}
