/*
 * Carries a generation stream's error frame with a default for every field, so a frame missing any
 * key still decodes. The secondary constructor picks each value by the seen mask: seen0 = 0b0101
 * takes clazz and sensitiveWord from the input, while message and sensitiveWords keep their
 * defaults.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** Error frame of a script generation stream; a safety rejection names the offending words. */
@Serializable(with = ErrorDataDtoSerializer::class)
data class ErrorDataDto(
    val clazz: String = "generation",
    val message: String = "",
    val sensitiveWord: String? = null,
    val sensitiveWords: List<String> = emptyList(),
) {
    /**
     * Constructor of ErrorDataDtoSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        clazz: String?,
        message: String?,
        sensitiveWord: String?,
        sensitiveWords: List<String>?,
    ) : this(
        clazz = if ((seen0 and 0x1) != 0) clazz!! else "generation",
        message = if ((seen0 and 0x2) != 0) message!! else "",
        sensitiveWord = if ((seen0 and 0x4) != 0) sensitiveWord else null,
        sensitiveWords = if ((seen0 and 0x8) != 0) sensitiveWords!! else emptyList(),
    )

    companion object {
        // Only index 3, the List field, needs a child serializer. PUBLICATION may build it more
        // than once under contention, but every reader sees the one value stored first.
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String>>() },
        )
    }
}
