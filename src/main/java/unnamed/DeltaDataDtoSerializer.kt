/*
 * Hand-written kotlinx.serialization serializer for DeltaDataDto with two optional string
 * elements, seg and text. deserialize reads element indices until DECODE_DONE and fills absent
 * elements with the defaults "body" and "". serialize leaves out a value equal to its default
 * unless the format asks for defaults. The suppressions and the opt-in let it use the library's
 * internal generated-serializer types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object DeltaDataDtoSerializer : GeneratedSerializer<DeltaDataDto> {
    /**
     * The serial name, the element count of 2 and the order of the addElement calls must agree
     * with the indices used below; true marks each element optional, so a missing key is allowed
     * on decode.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.rennovel.vlogger.aicopy.net.v2.DeltaDataDto", this, 2).also {
        it.addElement("seg", true)
        it.addElement("text", true)
    }

    /**
     * Element order matches the descriptor: index 0 is seg and index 1 is text.
     */
    override fun childSerializers() : Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): DeltaDataDto {
        var composite = decoder.beginStructure(descriptor)
        var seg: String? = null
        var text: String? = null
        // Despite its name, isDone is true while elements remain; DECODE_DONE sets it to false to
        // stop the loop.
        var isDone = true
        while(isDone) {
            when(val next = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    isDone = false
                }
                0 -> {
                    seg = composite.decodeStringElement(descriptor, 0)
                }
                1 -> {
                    text = composite.decodeStringElement(descriptor, 1)
                }
                else -> throw UnknownFieldException(next)
            }
        }
        composite.endStructure(descriptor)
        // Absent elements take their defaults: input holding only text "hi" gives
        // DeltaDataDto("body", "hi").
        return DeltaDataDto(seg ?: "body", text ?: "")
    }

    override fun serialize(encoder: Encoder, value: DeltaDataDto) {
        val text = value.text
        val seg = value.seg
        val composite = encoder.beginStructure(descriptor)
        // A seg of "body" is written only when the format encodes defaults; any other value is
        // always written.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || seg != "body") {
            composite.encodeStringElement(descriptor, 0, seg)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || text != "") {
            composite.encodeStringElement(descriptor, 1, text)
        }
        composite.endStructure(descriptor)
    }

    /**
     * DeltaDataDto has no type parameters, so there are no parameter serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
