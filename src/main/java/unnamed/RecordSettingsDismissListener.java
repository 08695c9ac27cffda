/*
 * Dismiss listener for the camera record screen. When the dialog closes, it selects
 * CountdownOption.HD on the fragment's record-settings control, unless the shared flag has been
 * set.
 */
package unnamed;

import android.content.DialogInterface;

import com.rennovel.vlogger.android.view.control.RecordVideoSettingsControlView;

public final class RecordSettingsDismissListener implements DialogInterface.OnDismissListener {
    /**
     * A one-element array, so whoever created this listener can set the flag later and onDismiss
     * sees the change.
     */
    public final boolean[] dismissGuard;
    public final CameraRecordFragment fragment;

    public RecordSettingsDismissListener(boolean[] dismissGuard, CameraRecordFragment fragment) {
        this.dismissGuard = dismissGuard;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        FragmentCompanion companion = CameraRecordFragment.COMPANION;
        if (dismissGuard[0]) {
            return;
        }
        ((RecordVideoSettingsControlView) fragment.getBinding().recordSettingsControl)
                .select(CountdownOption.HD);
    }
}
