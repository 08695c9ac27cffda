/*
 * Fieldless enum whose constants are declared smallest first, so ordinal order follows resolution
 * size.
 */
package unnamed

/** The video resolutions the camera records at: 720p, 1080p, 2K and 4K. */
enum class CameraResolution {
    HD,
    FHD,
    QHD,
    UHD
}
