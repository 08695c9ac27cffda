/*
 * Serializes an envelope whose single field, items, is a list encoded with a list serializer over
 * the supplied item serializer. Decoding reads element indexes until the decoder reports the end.
 * Encoding writes items unless they equal the default empty list and defaults are not required.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

class ItemsEnvelopeSerializer(
    val itemSerializer: KSerializer<Any?>
) : GeneratedSerializer<ItemsEnvelope<Any?>> {

    /**
     * The single element is optional, so input without items decodes without error.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.videoeditor.styletemplate.ItemsEnvelope", this, 1).apply {
            addElement("items", isOptional = true)
        }

    override fun deserialize(decoder: Decoder): ItemsEnvelope<Any?> {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var raw: List<Any?>? = null
        var index = 0
        var loop = true
        while (loop) {
            // -1 ends the loop. Index 0 decodes the list, passing any earlier value when the
            // element repeats, and sets bit 0 of the seen mask; any other index throws
            // UnknownFieldException.
            when (val element = composite.decodeElementIndex(desc)) {
                -1 -> loop = false
                0 -> {
                    raw = composite.decodeSerializableElement(desc, 0, ListSerializer(itemSerializer), raw)
                    index = index or 1
                }
                else -> throw UnknownFieldException(element)
            }
        }
        composite.endStructure(desc)
        // The mask is 1 when items was read and 0 otherwise, in which case raw stays null.
        return ItemsEnvelope(index, raw)
    }

    // The items are skipped when they equal the default empty list, unless defaults are encoded.
    override fun serialize(encoder: Encoder, value: ItemsEnvelope<Any?>) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        if (composite.shouldEncodeElementDefault(desc, 0) || value.items != emptyList<Any?>()) {
            composite.encodeSerializableElement(desc, 0, ListSerializer(itemSerializer), value.items)
        }
        composite.endStructure(desc)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(ListSerializer(itemSerializer))
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return arrayOf(itemSerializer)
    }
}
