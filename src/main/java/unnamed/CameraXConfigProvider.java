/*
 * Contract for supplying the CameraXConfig used to set up CameraX.
 */
package unnamed;

import androidx.camera.core.CameraXConfig;

public interface CameraXConfigProvider {
    CameraXConfig getCameraXConfig();
}
