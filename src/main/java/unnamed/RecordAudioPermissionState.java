/*
 * Compose-observable holder of the record-audio permission status for an activity. The status is
 * computed once at construction and stored in a MutableState with structural equality.
 * computePermissionStatus can be called again to get a fresh value.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class RecordAudioPermissionState
{
    public final Activity activity;
    public final Context context;
    /**
     * Not set by the constructor, so it stays null until assigned from outside.
     */
    public ActivityResultLauncher launcher;
    public final MutableState permissionState;

    public RecordAudioPermissionState(final Context context, final Activity activity) {
        this.context = context;
        this.activity = activity;
        this.permissionState = SnapshotStateKt.mutableStateOf(this.computePermissionStatus(), SnapshotStateKt.structuralEqualityPolicy());
    }

    public final PermissionStatus computePermissionStatus() {
        // A result of 0 is PackageManager.PERMISSION_GRANTED, which maps to
        // DefaultLayoutMode.INSTANCE.
        if (ContextCompat.checkSelfPermission(this.context, "android.permission.RECORD_AUDIO") == 0) {
            return DefaultLayoutMode.INSTANCE;
        }
        // A denied status records whether the activity should show a rationale before asking
        // again.
        return new PermissionDenied(ActivityCompat.shouldShowRequestPermissionRationale(this.activity, "android.permission.RECORD_AUDIO"));
    }
}
