/*
 * Ids, optional preview URL and download URL for avatar background replacement.
 */
package unnamed

data class AiAvatarBgReplacement(
    val dbId: String,
    val taskId: String,
    val previewUrl: String?,
    val downloadUrl: String
) : PreviewParams
