/*
 * Checked exception that records which camera id was missing and keeps the
 * IllegalArgumentException that revealed it.
 */
package unnamed;

public final class CameraMissingException extends Exception {
    public final int cameraId;

    public CameraMissingException(int cameraId, IllegalArgumentException cause) {
        super("Expected camera missing from device.", cause);
        this.cameraId = cameraId;
    }
}
