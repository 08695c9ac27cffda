package unnamed;

/**
 * Supplies the CameraXConfig used to set up CameraX.
 */
public interface CameraXConfigProvider {
    CameraXConfig getCameraXConfig();
}
