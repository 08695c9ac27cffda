/*
 * Reacts to network availability changes for one of two receivers chosen by kind. Kind 0 treats
 * the target as a CameraActivity and any other kind as a VideoUploadViewModel. Both log the new
 * state and store it in a network flag on the view model.
 */
package unnamed;

import android.content.Context;

import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.activity.CameraActivity;

public final class NetworkStateListener extends NoOpHandler {
    public final byte kind;
    public final Object target;

    public NetworkStateListener(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAvailabilityChanged(Context context, boolean available) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                CameraActivity activity = (CameraActivity) target;
                AppLogger.logFormatted(LogCategory.App, "onNetworkAvailable : %s", available);
                // Only a loss of connectivity shows the disconnected toast, and it appears before
                // the flag is updated; regaining the network shows nothing.
                if (!available) {
                    ToastMessage toast = new ToastMessage();
                    toast.messageRes = R.string.toast_internet_disconnected;
                    toast.show(activity);
                }
                activity.getViewModel().isNetworkAvailable = available;
                break;
            default:
                AppLogger.logFormatted(VideoUploadViewModel.LOG_MODULE, "onNetworkAvailable : %s", available);
                ((VideoUploadViewModel) target).networkAvailable = available;
                break;
        }
    }
}
