/*
 * Deferred action bound to a video preview screen and a progress event. Kind 0 uploads the video
 * carried by a VideoStateUpdated event and observes the upload. Other kinds restart transcoding
 * for a TranscodeErrorState event and show a progress dialog.
 */
package unnamed;

import com.rennovel.vlogger.android.activity.VideoPreviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PreviewActionCallback implements Function0 {

    public final byte kind;
    public final VideoPreviewActivity activity;
    public final ProgressEvent event;

    public PreviewActionCallback(VideoPreviewActivity videoPreviewActivity, ProgressEvent progressEvent, byte b) {
        this.kind = b;
        this.activity = videoPreviewActivity;
        this.event = progressEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        ProgressEvent progressEvent = this.event;
        VideoPreviewActivity videoPreviewActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = VideoPreviewActivity.DEFAULT_INDEX;
                // The event is cast to the type the kind expects, so a mismatched event throws
                // ClassCastException.
                CloudSpaceVideoTask cloudSpaceVideoTask = ((VideoStateUpdated) progressEvent).video;
                NodeTraversal.dispatchChildren(videoPreviewActivity.getController().uploadVideo(cloudSpaceVideoTask), videoPreviewActivity, new VideoPreviewUploadObserver(videoPreviewActivity, cloudSpaceVideoTask, (byte) 0));
                break;
            default:
                int i3 = VideoPreviewActivity.DEFAULT_INDEX;
                CloudSpaceVideoTask cloudSpaceVideoTask2 = ((TranscodeErrorState) progressEvent).video;
                // The new dialog is stored in shareHelper before transcoding starts, and it is
                // read back from that field to be shown.
                videoPreviewActivity.shareHelper = new TranscodeProgressDialogFragment();
                videoPreviewActivity.getController().transcodeVideo(cloudSpaceVideoTask2);
                androidx.fragment.app.g dialog = videoPreviewActivity.shareHelper;
                if (dialog != null) {
                    // Passes the activity's support fragment manager and null to the dialog's k
                    // method.
                    dialog.k(videoPreviewActivity.getSupportFragmentManager(), null);
                    break;
                }
                break;
        }
        return unit;
    }
}
