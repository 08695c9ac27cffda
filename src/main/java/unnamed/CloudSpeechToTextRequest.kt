@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * type falls back to "videos" when the caller or the decoded input omits it.
 */
@Serializable(with = CloudSpeechToTextRequestSerializer::class)
data class CloudSpeechToTextRequest(val text: String, val type: String = "videos") {
    /**
     * Constructor of CloudSpeechToTextRequestSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        text: String?,
        type: String?,
    ) : this(
        text = text.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, CloudSpeechToTextRequestSerializer.descriptor) }!!,
        type = if ((seen0 and 0x2) != 0) type!! else "videos",
    )

    companion object
}
