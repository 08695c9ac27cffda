package unnamed

import kotlinx.serialization.Serializable

/**
 * Response of v2/talking_photos/preview_audios/{taskId}/status. The app reads nothing from it.
 */
@Serializable
class TalkingPhotoPreviewAudioStatusResponse
