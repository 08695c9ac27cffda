/*
 * Lets callers add and remove listeners for picture-in-picture mode changes.
 */
package unnamed;

public interface PipModeListenerRegistry {
    void addOnPictureInPictureModeChangedListener(PipModeListener listener);

    void removeOnPictureInPictureModeChangedListener(PipModeListener listener);
}
