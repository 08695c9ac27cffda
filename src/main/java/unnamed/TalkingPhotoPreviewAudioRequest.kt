package unnamed

import kotlinx.serialization.Serializable

/**
 * Body of v2/talking_photos/preview_audios. No caller builds one.
 */
@Serializable
class TalkingPhotoPreviewAudioRequest
