@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** State of a voice preview task; the audio URL is set once the preview is ready. */
@Serializable(with = AiAvatarQueryVoicePreviewStateResponseSerializer::class)
data class AiAvatarQueryVoicePreviewStateResponse(
    @JvmField
    val status: String,
    @JvmField
    val previewAudioUrl: String?,
) {
    /**
     * Constructor of AiAvatarQueryVoicePreviewStateResponseSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        status: String?,
        previewAudioUrl: String?,
    ) : this(
        status = status.also { if ((seen0 and 0x3) != 0x3) throwMissingFieldException(seen0, 0x3, AiAvatarQueryVoicePreviewStateResponseSerializer.INSTANCE.descriptor) }!!,
        previewAudioUrl = previewAudioUrl,
    )
}
