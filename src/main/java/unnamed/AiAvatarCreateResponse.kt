package unnamed

import kotlinx.serialization.Serializable

/**
 * API 响应模型
 */
@Serializable
data class AiAvatarCreateResponse(
    val avatarId: String
)
