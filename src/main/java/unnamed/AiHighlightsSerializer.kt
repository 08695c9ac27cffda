/*
 * Encodes and decodes AiHighlights as a two-element structure: a required captions_text_hash
 * string at index 0 and an optional highlights map at index 1. The descriptor built once in init
 * is shared by serialize and deserialize. Both take the map's serializer from entry 1 of
 * AiHighlights.`$childSerializers`, while the string uses the built-in String serializer. Decoding
 * records which elements arrived in a bit mask, which is handed to the AiHighlights constructor
 * together with the values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object AiHighlightsSerializer : GeneratedSerializer<AiHighlights> {
    override val descriptor: SerialDescriptor

    init {
        val elementsCount = 2
        val serialName = "com.rennovel.vlogger.tedit.highlight.model.AiHighlights"
        val generatedSerialDescriptor = PluginGeneratedSerialDescriptor(
            serialName, this, elementsCount
        )
        generatedSerialDescriptor.addElement("captions_text_hash", false)
        // The true flag marks highlights as optional, so input without it can still decode, while
        // captions_text_hash is registered as required.
        generatedSerialDescriptor.addElement("highlights", true)
        descriptor = generatedSerialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val values = AiHighlights.`$childSerializers`
        // The order must match the descriptor indexes: index 0 is the string and index 1 is the
        // map serializer read from its lazy holder.
        return arrayOf<KSerializer<*>>(String.serializer(), values[1]!!.value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): AiHighlights {
        val localDesc = descriptor
        val compositeDecoder = decoder.beginStructure(localDesc)
        val childSerializers = AiHighlights.`$childSerializers`
        var reading = true
        // Bit mask of decoded elements, with bit 1 for the hash and bit 2 for the map; for input
        // holding only captions_text_hash it ends as 1, and with both it ends as 3.
        var seen = 0
        var captionsTextHash: String? = null
        var highlights: Map<*, *>? = null
        while (reading) {
            // Indexes come from the format in input order; -1 marks the end of the structure, and
            // any index other than 0 or 1 is rejected with UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(localDesc)) {
                -1 -> reading = false
                0 -> {
                    captionsTextHash = compositeDecoder.decodeStringElement(localDesc, 0)
                    seen = seen or 1
                }
                1 -> {
                    // The current map is passed as the previous value, so a format that supports
                    // merging can combine a repeated highlights key with the earlier one.
                    highlights = compositeDecoder.decodeSerializableElement(
                        localDesc,
                        1,
                        childSerializers[1]!!.value as KSerializer<Map<*, *>>,
                        highlights
                    )
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(localDesc)
        return AiHighlights(seen, highlights, captionsTextHash)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: AiHighlights) {
        val localDesc = descriptor
        val compositeEncoder = encoder.beginStructure(localDesc)
        val childSerializers = AiHighlights.`$childSerializers`
        val captionsTextHash = value.captionsTextHash
        val highlights = value.highlights
        compositeEncoder.encodeStringElement(localDesc, 0, captionsTextHash)
        // The highlights map is only written when it differs from its empty default.
        if (compositeEncoder.shouldEncodeElementDefault(localDesc, 1) || highlights != emptyMap<Any?, Any?>()) {
            compositeEncoder.encodeSerializableElement(
                localDesc,
                1,
                childSerializers[1]!!.value as KSerializer<Map<*, *>>,
                highlights
            )
        }
        compositeEncoder.endStructure(localDesc)
    }
}
