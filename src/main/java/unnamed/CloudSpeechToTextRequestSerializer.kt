/*
 * Converts a two-field speech request to and from any kotlinx.serialization format. The descriptor
 * built once in init sets the element order: "text" at index 0 is required and "content_type" at
 * index 1 is optional. deserialize and serialize both address elements by those indices. Decoding
 * collects the values into locals plus a presence bitmask and passes both to the request's
 * seen-mask constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer

object CloudSpeechToTextRequestSerializer : GeneratedSerializer<CloudSpeechToTextRequest> {
    override val descriptor: SerialDescriptor

    init {
        val generatedDescriptor = PluginGeneratedSerialDescriptor(
            "com.rennovel.foundation.network.request.CloudSpeechToTextRequest",
            this, 2
        )
        // Element names and indices must stay in step with the index branches in deserialize and
        // serialize and with the order of childSerializers.
        generatedDescriptor.addElement("text", false)
        generatedDescriptor.addElement("content_type", true)
        descriptor = generatedDescriptor
    }

    override fun deserialize(mf: Decoder): CloudSpeechToTextRequest {
        val descriptor = this.descriptor
        val beginStructure = mf.beginStructure(descriptor)
        // z keeps the loop running until decodeElementIndex returns -1. i records which elements
        // arrived, with bit 0 for text and bit 1 for content_type, so a payload holding only
        // "text" ends with i = 1.
        var z = true
        var i = 0
        var str: String? = null
        var str2: String? = null
        while (z) {
            val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            when (decodeElementIndex) {
                -1 -> z = false
                0 -> {
                    str = beginStructure.decodeStringElement(descriptor, 0)
                    i = i or 1
                }

                1 -> {
                    str2 = beginStructure.decodeStringElement(descriptor, 1)
                    i = i or 2
                }

                else -> {
                    // An index outside the descriptor throws UnknownFieldException.
                    throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        beginStructure.endStructure(descriptor)
        // The mask goes to the constructor with the raw values, so an absent content_type arrives
        // as null with bit 1 clear.
        return CloudSpeechToTextRequest(i, str, str2)
    }

    override fun serialize(bf: Encoder, o: CloudSpeechToTextRequest) {
        val value = o as CloudSpeechToTextRequest
        val descriptor = this.descriptor
        val beginStructure = bf.beginStructure(descriptor)
        val text = value.text
        val type = value.type
        beginStructure.encodeStringElement(descriptor, 0, text)
        // content_type is written when the format asks for defaults or the value differs from
        // "videos". With default settings "videos" is omitted and any other string, such as
        // "images", is written.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || type != "videos") {
            beginStructure.encodeStringElement(descriptor, 1, type)
        }
        beginStructure.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Both entries are plain non-null String serializers, in descriptor index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer())
}
