package unnamed

import kotlinx.serialization.Serializable

/**
 * errorCode and canRetry default to null, so payloads without them still deserialize.
 */
@Serializable
data class AiAvatarStatusResponse(
    val avatarId: String,
    val thumbnailUrl: String?,
    val status: String,
    val errorCode: String? = null,
    val canRetry: Boolean? = null,
)
