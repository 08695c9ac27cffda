/*
 * Holds one AI text-completion state, built either by the primary constructor or by
 * TextStateSerializer through the mask constructor, which takes each value only if its bit in
 * seen0 is set. Every element has a default, so no absent field fails decoding: seen0 = 0x21 keeps
 * aiTextCompletionId and sensitiveWords and leaves the other five null. A set 0x20 bit with a null
 * list throws NullPointerException from the !!.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.Serializable

/** State of a legacy AI text completion: its id, status and text, and the sensitive words found. */
@Serializable(with = TextStateSerializer::class)
data class CompletionTask(
    val aiTextCompletionId: String? = null,
    val aiTextCompletionStatus: String? = null,
    val aiTextCompletions: String? = null,
    val hasSensitiveWords: Boolean? = null,
    val sensitiveWord: String? = null,
    val sensitiveWords: List<String> = emptyList(),
    val message: String? = null,
) {
    companion object {
        /** Serializers of the elements, by index; created on first use. */
        @JvmField
        val lazyChildSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { String.serializer().nullable },
            lazy(LazyThreadSafetyMode.PUBLICATION) { String.serializer().nullable },
            lazy(LazyThreadSafetyMode.PUBLICATION) { String.serializer().nullable },
            lazy(LazyThreadSafetyMode.PUBLICATION) { Boolean.serializer().nullable },
            lazy(LazyThreadSafetyMode.PUBLICATION) { String.serializer().nullable },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) },
            lazy(LazyThreadSafetyMode.PUBLICATION) { String.serializer().nullable },
        )
    }

    /**
     * Constructor of TextStateSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        aiTextCompletionId: String?,
        aiTextCompletionStatus: String?,
        aiTextCompletions: String?,
        hasSensitiveWords: Boolean?,
        sensitiveWord: String?,
        sensitiveWords: List<String>?,
        message: String?,
    ) : this(
        aiTextCompletionId = if ((seen0 and 0x1) != 0) aiTextCompletionId else null,
        aiTextCompletionStatus = if ((seen0 and 0x2) != 0) aiTextCompletionStatus else null,
        aiTextCompletions = if ((seen0 and 0x4) != 0) aiTextCompletions else null,
        hasSensitiveWords = if ((seen0 and 0x8) != 0) hasSensitiveWords else null,
        sensitiveWord = if ((seen0 and 0x10) != 0) sensitiveWord else null,
        sensitiveWords = if ((seen0 and 0x20) != 0) sensitiveWords!! else emptyList(),
        message = if ((seen0 and 0x40) != 0) message else null,
    )
}
