package unnamed

import kotlinx.serialization.Serializable

/**
 * One entry of the v1/batch_ai_avatar_videos response map. The app reads nothing from it.
 */
@Serializable
class AiAvatarVideoBatchItemResponse
