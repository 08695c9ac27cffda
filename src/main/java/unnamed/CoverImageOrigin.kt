/*
 * Two constants whose value is the lowercase stored text; for example, ALBUM_IMAGE stores
 * "album_image".
 */
package unnamed

/**
 * Where an AI cover's image comes from: a frame picked from the video, or an image from the album.
 * [value] is what a cover project record stores (its cover_image_source column).
 */
enum class CoverImageOrigin(val value: String) {
    VIDEO_FRAME("video_frame"),
    ALBUM_IMAGE("album_image");
}
