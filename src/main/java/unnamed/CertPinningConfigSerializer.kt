/*
 * Converts CertPinningConfig to and from kotlinx.serialization's structured encoding, with three
 * elements at fixed indices: mode, pins and reportMaxPerSession. Deserialization accepts elements
 * in whatever order the decoder yields them. It records which ones arrived in a bit mask and
 * passes mask and values together to a CertPinningConfig constructor. Serialization always writes
 * mode but omits pins and reportMaxPerSession when they equal the compared values, unless the
 * format asks for defaults. Both directions draw the element serializers from the lazy list kept
 * on CertPinningConfig.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import com.rennovel.foundation.network.certpinning.CertPinningMode
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException

object CertPinningConfigSerializer : GeneratedSerializer<CertPinningConfig> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.certpinning.CertPinningConfig", this, 3).apply {
        // The second argument marks optional elements: mode must be present, while pins and
        // reportMaxPerSession may be absent.
        addElement("mode", false)
        addElement("pins", true)
        addElement("reportMaxPerSession", true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): CertPinningConfig {
        val decoderBundle = decoder.beginStructure(descriptor)
        val serializerLazies = CertPinningConfig.serializerLazies
        var readFlag = true
        // Bit 1 marks mode, 2 marks pins and 4 marks reportMaxPerSession; input holding only mode
        // and pins yields 3, telling the constructor which fields arrived.
        var bitMask = 0
        // Stays 0 when the element is absent; the bit mask, not this value, records that absence.
        var reportMaxPerSession = 0
        var mode: CertPinningMode? = null
        var pins: Map<String, List<String>>? = null
        while(readFlag){
            // -1 is the decoder's DECODE_DONE signal that no elements remain.
            when(val index = decoderBundle.decodeElementIndex(descriptor)){
                -1 -> {
                    readFlag = false
                }
                0 -> {
                    // Passing the earlier value lets the element serializer update it if the field
                    // appears twice.
                    mode = decoderBundle.decodeSerializableElement(descriptor, 0, serializerLazies[0].value as KSerializer<*>, mode) as CertPinningMode?
                    bitMask = bitMask or 1
                }
                1 -> {
                    pins = decoderBundle.decodeSerializableElement(descriptor, 1, serializerLazies[1].value as KSerializer<*>, pins) as Map<String, List<String>>?
                    bitMask = bitMask or 2
                }
                2 -> {
                    reportMaxPerSession = decoderBundle.decodeIntElement(descriptor, 2)
                    bitMask = bitMask or 4
                }
                else -> {
                    // An index outside the descriptor throws UnknownFieldException.
                    throw UnknownFieldException(index)
                }
            }
        }
        decoderBundle.endStructure(descriptor)
        return CertPinningConfig(bitMask, mode, pins, reportMaxPerSession)
    }

    override fun serialize(
        encoder: Encoder,
        value: CertPinningConfig
    ) {
        val config = value as CertPinningConfig
        val supplierBundle = encoder.beginStructure(descriptor)
        val serializerLazies = CertPinningConfig.serializerLazies
        val modeSerializer = serializerLazies[0].value as KSerializer<Any?>
        val mode = config.mode
        val reportMaxPerSession = config.reportMaxPerSession
        val pins = config.pins
        supplierBundle.encodeSerializableElement(descriptor, 0, modeSerializer, mode)
        // An empty pins map is left out unless the format wants defaults; any non-empty map is
        // written.
        if (supplierBundle.shouldEncodeElementDefault(descriptor, 1) || pins != emptyMap<String, List<String>>()) {
            supplierBundle.encodeSerializableElement(descriptor, 1, serializerLazies[1].value as KSerializer<Any?>, pins)
        }
        // Same rule with 3 as the compared value: a config holding 3 writes nothing here, while
        // one holding 5 writes 5.
        if (supplierBundle.shouldEncodeElementDefault(descriptor, 2) || reportMaxPerSession != 3) {
            supplierBundle.encodeIntElement(descriptor, 2, reportMaxPerSession)
        }
        supplierBundle.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializerLazies = CertPinningConfig.serializerLazies
        // Order must follow descriptor indices 0 to 2; the third entry serializes the Int
        // reportMaxPerSession.
        return arrayOf(serializerLazies[0].value as KSerializer<*>, serializerLazies[1].value as KSerializer<*>, IntValueSerializer)
    }
}
