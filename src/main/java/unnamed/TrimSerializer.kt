/*
 * Serializes Trim with kotlinx.serialization, using internal plugin APIs that the file-level
 * suppressions make accessible. The descriptor is built once in init and declares two optional
 * elements, phrases and silences. Both directions reuse the element serializers read from
 * Trim.childSerializers. Deserialization records in a bit mask which elements arrived and
 * substitutes empty sets for the rest. Serialization omits an empty set unless the format asks for
 * defaults to be encoded.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object TrimSerializer: GeneratedSerializer<Trim> {
    override val descriptor: SerialDescriptor

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Trim.childSerializers[0]!!.value as KSerializer<*>, Trim.childSerializers[1]!!.value as KSerializer<*>
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Trim {
        var local1: Set<String>? = null
        var local2: Set<String>? = null
        val descriptor = this.descriptor
        val `input` = decoder.beginStructure(descriptor)
        // Bit 1 marks phrases and bit 2 marks silences; for example, input containing only
        // silences ends with seenMask 2, so phrases falls back to emptySet().
        var seenMask = 0
        var loop = true
        while (loop) {
            // -1 is the decoder's end-of-structure signal; any index other than 0, 1 or -1 throws
            // UnknownFieldException.
            when (val index = `input`.decodeElementIndex(descriptor)) {
                0 -> {
                    local1 = `input`.decodeSerializableElement(
                        descriptor,
                        0,
                        Trim.childSerializers[0]!!.value as KSerializer<Set<String>>,
                        local1
                    )
                    seenMask = seenMask or 1
                }

                1 -> {
                    local2 = `input`.decodeSerializableElement(
                        descriptor,
                        1,
                        Trim.childSerializers[1]!!.value as KSerializer<Set<String>>,
                        local2
                    )
                    seenMask = seenMask or 2
                }

                -1 -> loop = false
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure must follow the loop so the decoder can consume and check the end of the
        // structure.
        `input`.endStructure(descriptor)
        // Elements that were not present keep their empty defaults
        return Trim(
            if (seenMask and 1 != 0) local1!! else emptySet(),
            if (seenMask and 2 != 0) local2!! else emptySet(),
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: Trim) {
        val descriptor = this.descriptor
        val `output` = encoder.beginStructure(descriptor)
        // An empty phrases set is skipped unless the format is configured to encode defaults,
        // mirroring the empty default used when decoding.
        if (`output`.shouldEncodeElementDefault(descriptor, 0) || value.phrases != emptySet<Any?>()) {
            `output`.encodeSerializableElement(
                descriptor,
                0,
                Trim.childSerializers[0]!!.value as KSerializer<Set<String>>,
                value.phrases
            )
        }
        if (`output`.shouldEncodeElementDefault(descriptor, 1) || value.silences != emptySet<Any?>()) {
            `output`.encodeSerializableElement(
                descriptor,
                1,
                Trim.childSerializers[1]!!.value as KSerializer<Set<String>>,
                value.silences
            )
        }
        `output`.endStructure(descriptor)
    }

    init {
        // The element count of 2 must match indices 0 and 1 as used by serialize, deserialize and
        // childSerializers.
        val serialDescriptor = PluginGeneratedSerialDescriptor(
            "com.rennovel.vlogger.tedit.Trim",
            this,
            2,
        )
        // The true flag marks each element optional, so input may omit it without a missing-field
        // error.
        serialDescriptor.addElement("phrases", true)
        serialDescriptor.addElement("silences", true)
        this.descriptor = serialDescriptor
    }
}
