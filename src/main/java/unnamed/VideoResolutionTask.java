/*
 * Switches the recording video resolution in two steps. Kind 0 reconfigures the camera pipeline on
 * the current thread. It then posts a kind 1 task to the UI thread and logs completion. Kind 1
 * applies the requested camera size through the fragment.
 */
package unnamed;

public final class VideoResolutionTask implements Runnable {
    public final byte kind;
    public final CameraRecordFragment owner;
    public final CountdownOption request;

    public VideoResolutionTask(CameraRecordFragment cameraRecordFragment, CountdownOption countdownOption, byte b) {
        this.kind = b;
        this.owner = cameraRecordFragment;
        this.request = countdownOption;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                VlogRecorder vlogRecorder = this.owner.recordEngine;
                vlogRecorder.cameraPipeline.reconfigure();
                // Posted only after reconfigure returns, so the camera size is chosen against the
                // updated pipeline. Any kind other than 0 runs this step.
                this.owner.runOnUiThread(new VideoResolutionTask(this.owner, this.request, (byte) 1));
                Logger5.debug(CameraRecordFragment.logCategory, "switch record video resolution complete");
                return;
            default:
                LogCategory logCategory = CameraRecordFragment.logCategory;
                this.owner.chooseCameraSize(this.request);
                return;
        }
    }
}
