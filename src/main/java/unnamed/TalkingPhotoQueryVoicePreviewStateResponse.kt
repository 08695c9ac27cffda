package unnamed

import kotlinx.serialization.Serializable

/**
 * Equality and hashCode use status and previewAudioUrl only. A null URL hashes as 0, so two
 * responses with the same status and both URLs null are equal.
 */
@Serializable
class TalkingPhotoQueryVoicePreviewStateResponse(
  val status: String,
  val previewAudioUrl: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TalkingPhotoQueryVoicePreviewStateResponse) return false
        if (status != other.status) return false
        if (previewAudioUrl != other.previewAudioUrl) return false
        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + (previewAudioUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TalkingPhotoQueryVoicePreviewStateResponse(status=${status}, previewAudioUrl=${previewAudioUrl})"
    }
}
