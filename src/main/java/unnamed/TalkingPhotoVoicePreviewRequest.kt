@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** Asks for a talking-photo voice preview: the voice and the text to speak. */
@Serializable(with = TalkingPhotoVoicePreviewRequestSerializer::class)
data class TalkingPhotoVoicePreviewRequest(
    @JvmField
    val voiceId: String,
    @JvmField
    val previewText: String,
) {
    /**
     * Constructor of TalkingPhotoVoicePreviewRequestSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        voiceId: String?,
        previewText: String?,
    ) : this(
        voiceId = voiceId.also { if ((seen0 and 0x3) != 0x3) throwMissingFieldException(seen0, 0x3, TalkingPhotoVoicePreviewRequestSerializer.INSTANCE.descriptor) }!!,
        previewText = previewText!!,
    )
}
