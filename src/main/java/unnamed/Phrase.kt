@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** One recognised phrase of a sentence: its text, start (pts) and duration, and the punctuation after it. */
@Serializable(with = PhraseSerializer::class)
data class Phrase(
    val text: String,
    val pts: Long,
    val duration: Long,
    val punct: String = "",
) {
    /**
     * Constructor of PhraseSerializer: bit i of the seen mask is set when element i was read;
     * text, pts and duration are required, an unread punct keeps its empty default.
     */
    constructor(
        seen0: Int,
        text: String?,
        pts: Long,
        duration: Long,
        punct: String?,
    ) : this(
        text = text.also { if ((seen0 and 0x7) != 0x7) throwMissingFieldException(seen0, 0x7, PhraseSerializer.descriptor) }!!,
        pts = pts,
        duration = duration,
        punct = if ((seen0 and 0x8) == 0) "" else punct!!,
    )
}
