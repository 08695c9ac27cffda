/*
 * Talking-photo result record passed as PreviewParams; the preview URL and both modes may be null.
 */
package unnamed

data class TalkingPhoto(
        val dbId: String,
        val taskId: String,
        val previewUrl: String?,
        val downloadUrl: String,
        val styleMode: String?,
        val generateMode: String?
) : PreviewParams
