@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Equality and hashCode use status and previewAudioUrl only. A null URL hashes as 0, so two
 * responses with the same status and both URLs null are equal.
 */
@Serializable(with = TalkingPhotoVoicePreviewStateSerializer::class)
class TalkingPhotoQueryVoicePreviewStateResponse(
  @JvmField
  val status: String,
  @JvmField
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

    /**
     * Constructor of TalkingPhotoVoicePreviewStateSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        status: String?,
        previewAudioUrl: String?,
    ) : this(
        status = status.also { if ((seen0 and 0x3) != 0x3) throwMissingFieldException(seen0, 0x3, TalkingPhotoVoicePreviewStateSerializer.INSTANCE.descriptor) }!!,
        previewAudioUrl = previewAudioUrl,
    ) {
    }
}
