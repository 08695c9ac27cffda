/*
 * Serializes InAppConfigInteractResponse as a structure of five optional string elements named
 * action_id, config_id, event_id, trigger and status. Encoding writes an element only when it is
 * non-empty or when the encoder asks for defaults. Decoding accepts elements in any order and
 * supplies the empty string for any that are missing. The descriptor, childSerializers, serialize
 * and deserialize all rely on the same index order, 0 to 4, so a change to one must be made to all
 * of them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object InAppConfigInteractResponseSerializer : GeneratedSerializer<InAppConfigInteractResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.InAppConfigInteractResponse", this, 5).apply {
            addElement("action_id", isOptional = true)
            addElement("config_id", isOptional = true)
            addElement("event_id", isOptional = true)
            addElement("trigger", isOptional = true)
            addElement("status", isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: InAppConfigInteractResponse) {
        val compositeOutput = encoder.beginStructure(descriptor)
        val serialDesc = descriptor
        // An empty string counts as the default. For example, an actionId of "" is omitted unless
        // the encoder asks for defaults, while "a1" is always written. The same rule applies to
        // the four elements below.
        if (compositeOutput.shouldEncodeElementDefault(serialDesc, 0) || value.actionId != "") {
            compositeOutput.encodeStringElement(serialDesc, 0, value.actionId)
        }
        if (compositeOutput.shouldEncodeElementDefault(serialDesc, 1) || value.configId != "") {
            compositeOutput.encodeStringElement(serialDesc, 1, value.configId)
        }
        if (compositeOutput.shouldEncodeElementDefault(serialDesc, 2) || value.eventId != "") {
            compositeOutput.encodeStringElement(serialDesc, 2, value.eventId)
        }
        if (compositeOutput.shouldEncodeElementDefault(serialDesc, 3) || value.trigger != "") {
            compositeOutput.encodeStringElement(serialDesc, 3, value.trigger)
        }
        if (compositeOutput.shouldEncodeElementDefault(serialDesc, 4) || value.status != "") {
            compositeOutput.encodeStringElement(serialDesc, 4, value.status)
        }
        // The structure must be closed after the last element, whether or not any element was
        // written.
        compositeOutput.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): InAppConfigInteractResponse {
        val compositeInput = decoder.beginStructure(descriptor)
        val serialDesc = descriptor
        var field: String? = null
        var field2: String? = null
        var field3: String? = null
        var field9: String? = null
        var field10: String? = null
        loop@ while (true) {
            // Elements arrive in whatever order the input has them, and DECODE_DONE ends the loop.
            // A repeated key overwrites its earlier value, and an index outside 0 to 4 throws
            // UnknownFieldException.
            when (val index = compositeInput.decodeElementIndex(serialDesc)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> field = compositeInput.decodeStringElement(serialDesc, 0)
                1 -> field2 = compositeInput.decodeStringElement(serialDesc, 1)
                2 -> field3 = compositeInput.decodeStringElement(serialDesc, 2)
                3 -> field9 = compositeInput.decodeStringElement(serialDesc, 3)
                4 -> field10 = compositeInput.decodeStringElement(serialDesc, 4)
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the object is built, so decoding of the structure is
        // complete before construction.
        compositeInput.endStructure(serialDesc)
        // Missing elements fall back to the empty-string defaults.
        return InAppConfigInteractResponse(field ?: "", field2 ?: "", field3 ?: "", field9 ?: "", field10 ?: "")
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // One string serializer covers all five elements, listed in index order.
        val stringSerializer = String.serializer()
        return arrayOf(stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer)
    }

    /**
     * The type has no type parameters, so this array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
