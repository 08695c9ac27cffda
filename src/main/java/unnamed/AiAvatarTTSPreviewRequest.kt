package unnamed

import kotlinx.serialization.Serializable

/**
 * Property names become the serialized keys, so renaming them changes the request body.
 */
@Serializable
data class AiAvatarTTSPreviewRequest(
    val avatarId: String,
    val previewText: String,
)
