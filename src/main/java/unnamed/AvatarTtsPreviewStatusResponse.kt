package unnamed

import kotlinx.serialization.Serializable

/**
 * Response of v1/avatar_tts_preview/{taskId}/status. The app reads nothing from it.
 */
@Serializable
class AvatarTtsPreviewStatusResponse
