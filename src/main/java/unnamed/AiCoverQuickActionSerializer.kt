/*
 * Serializer for AiCoverQuickAction with three string elements, action, content and preset_type,
 * tied to the descriptor, childSerializers and both methods by the indices 0, 1 and 2, which must
 * stay in step. deserialize loops over decodeElementIndex until DECODE_DONE, keeping each element
 * it finds, then builds the object with "" for anything absent. serialize reads the three
 * properties and writes each only when it is not "" or the format asks for defaults to be encoded.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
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

// Every field is optional: missing ones read as "", and "" is only written when defaults are encoded.
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object AiCoverQuickActionSerializer : GeneratedSerializer<AiCoverQuickAction> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.rennovel.vlogger.teditcam.aiCover.AiCoverQuickAction", this, 3).apply {
            addElement("action", true)
            addElement("content", true)
            // The Kotlin property presetType appears on the wire as preset_type.
            addElement("preset_type", true)
        }

    override fun deserialize(decoder: Decoder): AiCoverQuickAction {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var reading = true
        var action: String? = null
        var content: String? = null
        var presetType: String? = null
        while (reading) {
            // An index outside 0 to 2 ends decoding with UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> action = composite.decodeStringElement(descriptor, 0)
                1 -> content = composite.decodeStringElement(descriptor, 1)
                2 -> presetType = composite.decodeStringElement(descriptor, 2)
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs only after DECODE_DONE, so the decoder has consumed the whole object
        // first.
        composite.endStructure(descriptor)
        // Example: input {"action":"x"} yields action "x", content "" and presetType "".
        return AiCoverQuickAction(
            action = action ?: "",
            content = content ?: "",
            presetType = presetType ?: "",
        )
    }

    override fun serialize(encoder: Encoder, value: AiCoverQuickAction) {
        val presetType = value.presetType
        val content = value.content
        val action = value.action
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // With defaults off, an action of "" is left out, and decoding restores it as "", so the
        // round trip keeps the value.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || action != "") {
            composite.encodeStringElement(descriptor, 0, action)
        }

        if (composite.shouldEncodeElementDefault(descriptor, 1) || content != "") {
            composite.encodeStringElement(descriptor, 1, content)
        }

        if (composite.shouldEncodeElementDefault(descriptor, 2) || presetType != "") {
            composite.encodeStringElement(descriptor, 2, presetType)
        }

        composite.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // One String serializer is reused for all three elements, in descriptor order.
        val stringSerializer = String.serializer()
        return arrayOf(stringSerializer, stringSerializer, stringSerializer)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
