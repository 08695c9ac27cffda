/*
 * Capture-result listener that completes a pending torch request held in a shared
 * FlashRequestHolder.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public final class FlashModeCallback implements CaptureResultListener {
    public final FlashRequestHolder state;

    public FlashModeCallback(FlashRequestHolder flashRequestHolder) {
        this.state = flashRequestHolder;
    }

    // Completes the pending request once a capture shows the requested torch state.
    @Override
    public final boolean onFlashCaptureResult(TotalCaptureResult totalCaptureResult) {
        FlashRequestHolder state = this.state;
        if (state.pendingCompleter != null) {
            Integer num = totalCaptureResult.getRequest().get(CaptureRequest.FLASH_MODE);
            // The value 2 is FLASH_MODE_TORCH. A request with no FLASH_MODE key counts as not
            // torch, so a pending request to turn the torch off completes on such a capture.
            if ((num != null && num.intValue() == 2) == state.torchEnabled) {
                state.pendingCompleter.set(null);
                // The completer is cleared once it is set, so later matching captures do nothing
                // until a new request is stored.
                state.pendingCompleter = null;
            }
        }
        return false;
    }
}
