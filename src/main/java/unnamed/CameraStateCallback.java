/*
 * Camera device state callback whose open, close, disconnect and error handlers all do nothing, so
 * device state changes are never acted on.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

public final class CameraStateCallback extends CameraDevice.StateCallback {
    @Override
    public final void onDisconnected(CameraDevice camera) {
    }

    @Override
    public final void onError(CameraDevice camera, int error) {
    }

    @Override
    public final void onOpened(CameraDevice camera) {
    }

    @Override
    public final void onClosed(CameraDevice camera) {
    }
}
