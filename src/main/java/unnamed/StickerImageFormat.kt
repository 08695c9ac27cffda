/*
 * Lists the two encodings a sticker image can take.
 */
package unnamed

/** Image format a sticker is encoded in. */
enum class StickerImageFormat {
    PNG,
    JPEG,
}
