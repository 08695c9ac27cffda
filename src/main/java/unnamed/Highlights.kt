@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Both fields default to null, so either key may be absent.
 */
@Serializable(with = HighlightsSerializer::class)
data class Highlights(
    @JvmField
    val ai: AiHighlights? = null,
    @JvmField
    val applied: Map<String, List<Highlight>>? = null,
)
{
    /**
     * Constructor of HighlightsSerializer: bit i of seen0 is set when element i was read; both
     * elements are optional, and one that was not read arrives as its default, null.
     */
    constructor(seen0: Int, ai: AiHighlights?, applied: Map<String, List<Highlight>>?) : this(ai, applied)

    companion object {
        /** The element serializers HighlightsSerializer needs beyond AiHighlightsSerializer: index 1 is the applied map. */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>?>> = arrayOf(
            lazy { null },
            lazy { MapSerializer(String.serializer(), ListSerializer(Highlight.serializer())) },
        )
    }
}
