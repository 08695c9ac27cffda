/*
 * Serializable record of one avatar with its ids, name, media URLs, voice, preview data,
 * languages, status and error fields. Any field with a declared default may be absent from input
 * and then takes that default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AiAvatarResponse(
    val avatarId: String,
    val avatarName: String,
    val thumbnailUrl: String?,
    val previewThumbnailUrl: String?,
    val previewVideoUrl: String = "",
    val voiceId: String = "",
    val originalVideoMetadata: VideoMetadata?,
    val previewBoxes: List<AiAvatarPreviewBox>? = null,
    val supportedLanguages: List<String>? = null,
    val disableTranslation: Boolean? = null,
    val foregroundUrl: String? = null,
    val supportBackgroundReplacement: Boolean = true,
    val status: String? = null,
    val canRetry: Boolean? = null,
    val errorCode: String? = null
)
