/*
 * kotlinx.serialization serializer for Tabs, a structure of four AcademyTabItems fields written
 * under the serial name of AcademyHomeTabs. Encoding writes each field through
 * AcademyTabItemsSerializer, but skips any field equal to a default-constructed AcademyTabItems()
 * unless the format asks for defaults. Decoding reads elements in whatever order the decoder
 * yields them and records which indices appeared in a bit mask. It then builds Tabs from that mask
 * and the collected values, which stay null where an element never appeared.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.UnknownFieldException

object AcademyHomeTabsSerializer : GeneratedSerializer<Tabs> {
    /**
     * All four elements are marked optional by the true flag, so input may omit any of them.
     * Indices 0 to 3 here are the same ones used by serialize, deserialize and the mask bits.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.rennovel.vlogger.academy.data.AcademyHomeTabs", this, 4).apply {
        addElement("tutorials", true)
        addElement("qa", true)
        addElement("works", true)
        addElement("hits", true)
    }

    override fun serialize(encoder: Encoder, value: Tabs) {
        val output = encoder.beginStructure(descriptor)
        // With defaults off and tutorials equal to AcademyTabItems(), nothing is emitted for
        // element 0; any other value is always written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.tutorials != AcademyTabItems()) {
            output.encodeSerializableElement(descriptor, 0, AcademyTabItemsSerializer, value.tutorials)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.qa != AcademyTabItems()) {
            output.encodeSerializableElement(descriptor, 1, AcademyTabItemsSerializer, value.qa)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.works != AcademyTabItems()) {
            output.encodeSerializableElement(descriptor, 2, AcademyTabItemsSerializer, value.works)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.hits != AcademyTabItems()) {
            output.encodeSerializableElement(descriptor, 3, AcademyTabItemsSerializer, value.hits)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Tabs {
        val input = decoder.beginStructure(descriptor)
        var keepReading = true
        // Bit n is set when element n is read. For example, input holding only qa and hits gives
        // 0x2 or 0x8, which is 0xA.
        var mask = 0
        // Each value is passed back as the previous value to decodeSerializableElement, so a
        // repeated key is decoded against what was read before.
        var tutorials: AcademyTabItems? = null
        var qa: AcademyTabItems? = null
        var works: AcademyTabItems? = null
        var hits: AcademyTabItems? = null
        while (keepReading) {
            // -1 ends the loop; an index outside the descriptor throws UnknownFieldException.
            val element = input.decodeElementIndex(descriptor)
            when (element) {
                0 -> {
                    tutorials = input.decodeSerializableElement(descriptor, 0, AcademyTabItemsSerializer, tutorials)
                    mask = mask or 0x1
                }

                1 -> {
                    qa = input.decodeSerializableElement(descriptor, 1, AcademyTabItemsSerializer, qa)
                    mask = mask or 0x2
                }

                2 -> {
                    works = input.decodeSerializableElement(descriptor, 2, AcademyTabItemsSerializer, works)
                    mask = mask or 0x4
                }

                3 -> {
                    hits = input.decodeSerializableElement(descriptor, 3, AcademyTabItemsSerializer, hits)
                    mask = mask or 0x8
                }

                -1 -> keepReading = false
                else -> {
                    throw UnknownFieldException(element)
                }
            }
        }
        input.endStructure(descriptor)
        // endStructure must run after the loop and before the result is built.
        return Tabs(mask, tutorials, qa, works, hits)
    }

    /**
     * The order matches the descriptor's element indices; all four elements share
     * AcademyTabItemsSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        AcademyTabItemsSerializer,
        AcademyTabItemsSerializer,
        AcademyTabItemsSerializer,
        AcademyTabItemsSerializer,
    )

    /**
     * Empty because Tabs is used here without type arguments.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
