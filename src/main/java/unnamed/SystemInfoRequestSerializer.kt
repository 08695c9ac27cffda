/*
 * Converts SystemInfoRequest to and from a structured format with three string elements: system
 * and version, which are required, and platform, which is optional. Decoding records each element
 * it reads in a bit mask. It then passes the mask and the three values to the SystemInfoRequest
 * constructor that accepts them. Encoding always writes system and version, and writes platform
 * only when defaults are requested or the value is not "android".
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException

object SystemInfoRequestSerializer : GeneratedSerializer<SystemInfoRequest> {
    /**
     * Element indices 0, 1 and 2 follow the order of the addElement calls and are shared by
     * childSerializers, deserialize and serialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.webview.request.SystemInfoRequest", this, 3).also {
            it.addElement("system", isOptional = false)
            it.addElement("version", isOptional = false)
            it.addElement("platform", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer, StringSerializer, StringSerializer)
    }

    override fun deserialize(decoder: Decoder): SystemInfoRequest {
        val input = decoder.beginStructure(descriptor)
        // Bits 1, 2 and 4 mark system, version and platform; for example, input with only system
        // and version gives 3, and unread values stay null.
        var bitMask = 0
        var system: String? = null
        var version: String? = null
        var platform: String? = null
        var reading = true
        while (reading) {
            val index = input.decodeElementIndex(descriptor)
            if (index != CompositeDecoder.DECODE_DONE) {
                when (index) {
                    0 -> {
                        system = input.decodeStringElement(descriptor, 0)
                        bitMask = bitMask or 1
                    }
                    1 -> {
                        version = input.decodeStringElement(descriptor, 1)
                        bitMask = bitMask or 2
                    }
                    2 -> {
                        platform = input.decodeStringElement(descriptor, 2)
                        bitMask = bitMask or 4
                    }
                    else -> {
                        // Any index other than 0, 1 or 2 stops decoding with
                        // UnknownFieldException.
                        throw UnknownFieldException(index)
                        throw IllegalStateException()
                    }
                }
            } else {
                reading = false
            }
        }
        input.endStructure(descriptor)
        // The mask and any null values go to the constructor unchanged.
        return SystemInfoRequest(bitMask, system, version, platform)
    }

    override fun serialize(encoder: Encoder, value: SystemInfoRequest) {
        val output = encoder.beginStructure(descriptor)
        // system and version are written every time, in line with their non-optional descriptor
        // entries.
        output.encodeStringElement(descriptor, 0, value.system)
        output.encodeStringElement(descriptor, 1, value.version)
        // The platform is only written when it differs from its default
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.platform != "android") {
            output.encodeStringElement(descriptor, 2, value.platform)
        }
        output.endStructure(descriptor)
    }
}
