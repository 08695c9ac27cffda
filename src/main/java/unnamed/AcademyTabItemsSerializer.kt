/*
 * Serializes AcademyTabItems with kotlinx.serialization as a structure with one optional element,
 * items. Decoding loops over element indices and records in a bit mask which elements arrived. It
 * passes that mask to the AcademyTabItems constructor so an absent field can be told apart from a
 * present one. Encoding writes items only when the format asks for defaults or the list is
 * non-empty. Both directions take the element serializer from AcademyTabItems.childSerializers, so
 * the list type is defined in one place.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder

internal object AcademyTabItemsSerializer : GeneratedSerializer<AcademyTabItems> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.rennovel.vlogger.academy.data.AcademyTabItems", this, 1).also {
        // The true flag marks items optional, so input without it decodes without error and leaves
        // bit 0 of seen clear.
        it.addElement("items", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(AcademyTabItems.childSerializers[0]!!.value as KSerializer<*>)

    override fun deserialize(decoder: Decoder): AcademyTabItems {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        val childSerializers = AcademyTabItems.childSerializers
        var items: List<CmsContentItem>? = null
        var running = 1
        var seen = 0
        while (running != 0) {
            val index = composite.decodeElementIndex(desc)
            when (index) {
                -1 -> running = 0
                0 -> {
                    // The value read so far is passed back as the previous value, and bit 0 of
                    // seen records that items was read.
                    items = composite.decodeSerializableElement(desc, 0, childSerializers[0]!!.value as KSerializer<*>, items) as List<CmsContentItem>?
                    seen = seen or 1
                }
                else -> {
                    // An index outside the descriptor throws UnknownFieldException.
                    throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(desc)
        // If items never appeared, seen is 0 and the constructor, not this loop, decides what
        // items becomes.
        return AcademyTabItems(seen, items)
    }

    override fun serialize(encoder: Encoder, value: AcademyTabItems) {
        val tabItems = value as AcademyTabItems
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        val childSerializers = AcademyTabItems.childSerializers
        // An empty list is skipped unless the format encodes defaults. For example, items = []
        // writes no field, so decoding that output gives seen = 0.
        if (composite.shouldEncodeElementDefault(desc, 0) || tabItems.items != emptyList<Any>()) {
            composite.encodeSerializableElement(desc, 0, childSerializers[0]!!.value as KSerializer<Any?>, tabItems.items)
        }
        composite.endStructure(desc)
    }
}
