/*
 * Callback interface notified with the updated camera capture configuration.
 */
package unnamed;

public interface ChangeListener4 {
    void onChanged(CameraCaptureConfig cameraCaptureConfig);
}
