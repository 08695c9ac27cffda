/*
 * NONE is a real constant, not null, and covers every other format.
 */
package unnamed

/** Image format of a prepared sales-video image; NONE when it is neither JPEG nor PNG. */
enum class MediaFormat2 {
    JPEG,
    PNG,
    NONE,
}
