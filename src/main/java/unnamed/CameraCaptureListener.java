/*
 * Contract for a component that receives completed camera2 capture results, reports zoom and
 * exposure limits, takes a callback, and can be released.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public interface CameraCaptureListener {
    void onCaptureCompleted(TotalCaptureResult result);

    float getMaxZoom();

    void setCaptureCallback(UseCaseConfigBuilder callback);

    void release();

    float getMinExposure();
}
