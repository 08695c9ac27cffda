/*
 * Runnable whose type byte picks one of three follow-up steps on a CameraRecordFragment, with
 * restoreState as a flag for that step. Type 0 restores the recording controls. Type 1 and every
 * other type clear the view model's backgroundPending flag and show a toast only when the flag is
 * false.
 */
package unnamed;

import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.record.ui.RecordBottomBarView;

public final class VirtualBackgroundRunnable implements Runnable {

  public final byte type;
  public final CameraRecordFragment fragment;
  public final boolean restoreState;

  public VirtualBackgroundRunnable(CameraRecordFragment cameraRecordFragment, boolean z, byte b) {
    this.type = b;
    this.fragment = cameraRecordFragment;
    this.restoreState = z;
  }

  @Override
  public final void run() {
    byte b = this.type;
    boolean z = this.restoreState;
    CameraRecordFragment this$0 = this.fragment;
    switch (b) {
      case 0:
        {
          LogCategory logCategory = CameraRecordFragment.logCategory;
          this$0.dismissLoadingDialog();
          ((RecordBottomBarView) this$0.getBinding().recordBottomBar).setControlsVisible(true);
          // The record button state is computed from the subscription expiry at the current
          // recording position and from the total usage time.
          this$0.updateRecordButtonState(this$0.getViewModel().getSubscriptionExpiry(this$0.getRecordingPosition()), this$0.getViewModel().getTotalUsageTime());
          if (z) {
            // Starts only after the button state is refreshed, using the current recording fps.
            this$0.startCountdown(this$0.getRecordFps());
          }
          return;
        }
      case 1:
        this$0.getViewModel().backgroundPending = false;
        if (!z) {
          ToastBuilder toastBuilder = new ToastBuilder();
          // Type 1 uses this message; every type other than 0 and 1 uses the video variant below.
          toastBuilder.messageRes = R.string.toast_virtual_background_unsupported;
          toastBuilder.show(this$0.getContext());
        }
        return;
      default:
        this$0.getViewModel().backgroundPending = false;
        if (!z) {
          ToastBuilder toastBuilder = new ToastBuilder();
          toastBuilder.messageRes = R.string.toast_video_virtual_background_unsupported;
          toastBuilder.show(this$0.getContext());
        }
        return;
    }
  }
}
