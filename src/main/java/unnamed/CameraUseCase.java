/*
 * Lists six camera use-case kinds, in ordinal order from IMAGE_CAPTURE to METERING_REPEATING.
 */
package unnamed;

public enum CameraUseCase {
    IMAGE_CAPTURE,
    PREVIEW,
    IMAGE_ANALYSIS,
    VIDEO_CAPTURE,
    STREAM_SHARING,
    METERING_REPEATING;

    CameraUseCase() {
    }
}
