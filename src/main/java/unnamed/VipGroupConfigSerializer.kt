/*
 * Reads and writes VipGroupConfig, a structure with one optional element, action_config, and hands
 * the element itself to VipGroupActionConfigSerializer. deserialize loops over element indices
 * until the decoder reports the end. serialize leaves the element out when it equals a fresh
 * VipGroupActionConfig, unless the format asks for defaults. childSerializers lists the element
 * serializer in element order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY

object VipGroupConfigSerializer : GeneratedSerializer<VipGroupConfig> {
    override val descriptor: SerialDescriptor

    init {
        val pluginDescriptor = PluginGeneratedSerialDescriptor("com.rennovel.vlogger.mine.data.VipGroupConfig", this, 1)
        // The second argument marks the element optional, so input without it still decodes.
        pluginDescriptor.addElement("action_config", true)
        descriptor = pluginDescriptor
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): VipGroupConfig {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var reading = true
        var seenMask = 0
        var actionConfig: VipGroupActionConfig? = null
        while (reading) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            // -1 is the decoder's signal that no elements remain.
            if (index != -1) {
                if (index == 0) {
                    actionConfig = compositeDecoder.decodeSerializableElement(
                        descriptor, 0, VipGroupActionConfigSerializer, actionConfig
                    )
                    // Bit 0 of seenMask records that action_config was present; the constructor
                    // receives the mask alongside the value.
                    seenMask = 1
                    continue
                }
                // Any index other than 0 is rejected with UnknownFieldException.
                throw UnknownFieldException(index)
            }
            reading = false
        }
        compositeDecoder.endStructure(descriptor)
        // With no element in the input, the mask stays 0 and actionConfig stays null.
        return VipGroupConfig(seenMask, actionConfig)
    }

    override fun serialize(encoder: Encoder, value: VipGroupConfig) {
        val actionConfig = value.actionConfig
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // The element is written when defaults are encoded or when it differs from the default
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || actionConfig != VipGroupActionConfig()) {
            compositeEncoder.encodeSerializableElement(descriptor, 0, VipGroupActionConfigSerializer, actionConfig)
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(VipGroupActionConfigSerializer)
    }
}
