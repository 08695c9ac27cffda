/*
 * Restarts a camera fragment's preview after recording. It stops the recorder's clock and
 * pipeline, informs the script view model, reapplies the bitrate and restarts the encoder at the
 * preview size. It then clears the recording state and posts a follow-up action to the UI thread.
 */
package unnamed;

import android.util.Size;

public final class PreviewRestartTask implements LifecycleTask {
    public final CameraRecordFragment owner;

    public PreviewRestartTask(CameraRecordFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        CameraRecordFragment fragment = this.owner;
        VlogRecorder recorder = fragment.recordEngine;

        // Holds the recorder lock only while stopping the clock and resetting the pipeline; the
        // later calls run outside the lock.
        synchronized(recorder) {
            recorder.mediaClock.stop();
            recorder.cameraPipeline.reset();
        }

        // Record stopped is reported before preview restarted.
        fragment.getScriptViewModel().onRecordStopped();
        fragment.getScriptViewModel().onPreviewRestarted();
        fragment.applyBitrate(fragment.previewFullWidth, fragment.previewHeight);
        VlogRecorder encoderOwner = fragment.recordEngine;
        Size previewSize = fragment.previewSize;
        int width = previewSize.getWidth();
        previewSize = fragment.previewSize;
        int height = previewSize.getHeight();
        // The encoder size comes from previewSize, while the bitrate above uses previewFullWidth
        // and previewHeight.
        encoderOwner.restartEncoder(width, height);
        fragment.setRecording(false);
        // Posted last, after recording is set to false, with mode 2.
        fragment.runOnUiThread(new RecordActionRunnable(fragment, (byte) 2));
    }
}
