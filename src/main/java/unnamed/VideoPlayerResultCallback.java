/*
 * Handles a Boolean result for VideoPlayerActivity. The loading dialog is dismissed first in both
 * cases; then success triggers back navigation and failure shows a toast tagged with requestCode.
 */
package unnamed;

import com.rennovel.vlogger.android.activity.VideoPlayerActivity;

public final class VideoPlayerResultCallback implements LocaleIdOpCompanion4 {
	public final VideoPlayerActivity activity;
	public final int requestCode;

	public VideoPlayerResultCallback(VideoPlayerActivity activity, int requestCode) {
		this.activity = activity;
		this.requestCode = requestCode;
	}

	@Override public final void accept(Object value) {
		// value must be a non-null Boolean; anything else throws before the dialog is dismissed.
		boolean success = ((Boolean) value).booleanValue();
		activity.dismissLoadingDialog();
		if (success) {
			activity.handleBackNavigation();
		} else {
			ToastBuilder toast = new ToastBuilder();
			toast.requestCode = requestCode;
			toast.show(activity);
		}
	}
}
