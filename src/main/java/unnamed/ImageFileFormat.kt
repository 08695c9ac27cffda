/*
 * Constants only name a detected format; no signature bytes are stored here.
 */
package unnamed

/**
 * Image file formats that MediaFileDetector tells apart by their leading bytes.
 */
enum class ImageFileFormat {
    PNG,
    JPEG,
    GIF,
    WEBP,
    BMP,
    HEIF,
}
