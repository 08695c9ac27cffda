/*
 * A when over this enum needs a branch for both OVERLAY and CAPTION.
 */
package unnamed

/** Kind of an overlay item on the video: an image overlay or a caption. */
enum class OverlayType {
    OVERLAY,
    CAPTION,
}
