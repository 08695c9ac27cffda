/*
 * Picked video's uri and size, with nullable duration (ms) and MIME type.
 */
package unnamed

data class PackagingTemplatePickedVideo(
    val uri: String,
    val width: Int,
    val height: Int,
    val durationMs: Long?,
    val mimeType: String?
)
