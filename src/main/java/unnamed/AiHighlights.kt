@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Highlights default to an empty map when none are given.
 */
@Serializable(with = AiHighlightsSerializer::class)
data class AiHighlights(
    val captionsTextHash: String,
    val highlights: Map<String, Set<AiHighlight>> = emptyMap()
) {
    /**
     * Constructor of AiHighlightsSerializer: bit 0 of seen0 marks captions_text_hash (required),
     * bit 1 marks highlights; an unread highlights map keeps its empty default.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        seen0: Int,
        highlights: Map<*, *>?,
        captionsTextHash: String?,
    ) : this(
        captionsTextHash = captionsTextHash.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, AiHighlightsSerializer.descriptor) }!!,
        highlights = if ((seen0 and 0x2) == 0) emptyMap() else highlights as Map<String, Set<AiHighlight>>,
    )

    companion object {
        /** Element serializers, by element index; element 0 (a string) needs no lazy one. */
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { MapSerializer(String.serializer(), SetSerializer(AiHighlightSerializer.INSTANCE)) },
        )
    }
}
