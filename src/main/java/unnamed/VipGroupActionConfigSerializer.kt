/*
 * Reads and writes VipGroupActionConfig as a structure with the single element path. deserialize
 * loops over element indices until DECODE_DONE, records in a bit mask whether path was read and
 * leaves the default to VipGroupActionConfig's mask-taking constructor. serialize writes path only
 * when it differs from the empty string or the format asks for defaults. The descriptor's serial
 * name is the fully qualified class name, so changing it changes the encoded type name.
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

/**
 * Serializer for VipGroupActionConfig with one optional element, path.
 */
object VipGroupActionConfigSerializer : GeneratedSerializer<VipGroupActionConfig> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.rennovel.vlogger.mine.data.VipGroupActionConfig", this, 1).apply {
            addElement("path", true)
        }

    /**
     * One serializer per element in index order; path is a plain String.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun deserialize(decoder: Decoder): VipGroupActionConfig {
        val input = decoder.beginStructure(descriptor)
        // Bit 0 is set once path has been read.
        var seen = 0
        var path: String? = null
        while (true) {
            // An index the descriptor does not declare throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    path = input.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // An empty body gives seen 0, and the constructor then picks path's default itself.
        return VipGroupActionConfig(seen, path)
    }

    override fun serialize(encoder: Encoder, value: VipGroupActionConfig) {
        val output = encoder.beginStructure(descriptor)
        // The empty default is left out unless the format asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.path != "") {
            output.encodeStringElement(descriptor, 0, value.path)
        }
        output.endStructure(descriptor)
    }
}
