package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

/**
 * Camera2 calls this once per completed capture. The face array is present only when the request
 * enabled face detection.
 */
public final class FaceDetectionCallback extends CameraCaptureSession.CaptureCallback {
    @Override
    public final void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        // The detected faces are read from the result but not used further.
        result.get(CaptureResult.STATISTICS_FACES);
    }
}
