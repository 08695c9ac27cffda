/*
 * Handles a dialog button press for the video player screen, choosing one of two behaviours by the
 * action byte fixed at construction.
 */
package unnamed;

import android.content.DialogInterface;

import com.rennovel.vlogger.android.activity.VideoPlayerActivity;

public final class ExitDialogClickListener implements DialogInterface.OnClickListener{
    public final VideoPlayerActivity activity;
    public final byte action;
    public ExitDialogClickListener(final VideoPlayerActivity activity, final byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        VideoEntryLauncher companionSettings;
        VideoPlayerActivity activity;
        switch (action) {
            case 0:
                companionSettings = VideoPlayerActivity.companionSettings;
                activity = this.activity;
                // Action 0 confirms through the view model and shows a loading dialog. It then
                // observes the action result, with the activity as owner and a callback built for
                // that activity. Any other action finishes the activity.
                activity.getViewModel().confirmAction();
                activity.showLoadingDialog();
                ResultObservers.observe(activity.getViewModel().getActionResult(), activity, new VideoPlayerLoadCallback(activity, (byte) 0));
                break;
            default:
                companionSettings = VideoPlayerActivity.companionSettings;
                activity = this.activity;
                activity.finish();
                break;
        }
    }
}
