@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor as a8a
import kotlinx.serialization.encoding.Encoder as bf5
import kotlinx.serialization.internal.GeneratedSerializer as cc6
import kotlinx.serialization.encoding.Decoder as mf4
import kotlinx.serialization.descriptors.SerialDescriptor as q2c
import kotlinx.serialization.KSerializer as th7
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer

object CloudSpeechToTextRequestSerializer : cc6<CloudSpeechToTextRequest> {
    override val descriptor: q2c

    init {
        val generatedDescriptor = a8a(
            "com.rennovel.foundation.network.request.CloudSpeechToTextRequest",
            this, 2
        )
        // text is required. content_type is optional.
        generatedDescriptor.addElement("text", false)
        generatedDescriptor.addElement("content_type", true)
        descriptor = generatedDescriptor
    }

    override fun deserialize(mf: mf4): CloudSpeechToTextRequest {
        val descriptor = this.descriptor
        val beginStructure = mf.beginStructure(descriptor)
        var z = true
        var i = 0
        var str: String? = null
        var str2: String? = null
        // Reads fields until index -1. Each field read sets its bit in i (bit 0 text, bit 1
        // content_type) for the constructor.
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
        return CloudSpeechToTextRequest(i, str, str2)
    }

    override fun serialize(bf: bf5, o: CloudSpeechToTextRequest) {
        val value = o as CloudSpeechToTextRequest
        val descriptor = this.descriptor
        val beginStructure = bf.beginStructure(descriptor)
        val text = value.text
        val type = value.type
        beginStructure.encodeStringElement(descriptor, 0, text)
        // content_type is left out when it equals "videos", unless e returns true.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || type != "videos") {
            beginStructure.encodeStringElement(descriptor, 1, type)
        }
        beginStructure.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<th7<*>> = emptyArray()

    override fun childSerializers(): Array<th7<*>> = arrayOf(String.serializer(), String.serializer())
}
