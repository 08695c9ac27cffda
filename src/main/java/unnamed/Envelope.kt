package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing JSON keys still decode.
 */
@Serializable(with = LegacyAiCopyEnvelopeSerializer::class)
data class Envelope(
    @JvmField
    val code: Int = 0,
    @JvmField
    val message: String? = null,
    @JvmField
    val data: CompletionTask? = null
) {
    /**
     * Constructor of LegacyAiCopyEnvelopeSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        code: Int,
        message: String?,
        data: CompletionTask?,
    ) : this(
        code = if ((seen0 and 0x1) != 0) code else 0,
        message = if ((seen0 and 0x2) != 0) message else null,
        data = if ((seen0 and 0x4) != 0) data else null,
    ) {
    }
}
