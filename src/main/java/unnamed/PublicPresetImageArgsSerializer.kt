/*
 * Serializer for PublicPresetImageArgs, whose descriptor declares one optional string element,
 * savedStateResultKey. Decoding reads element indices until the decoder reports it is done, then
 * builds the args. Encoding writes the key only when it is needed. Both directions treat the same
 * literal as the default, so a value equal to it round-trips as an absent field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object PublicPresetImageArgsSerializer : GeneratedSerializer<PublicPresetImageArgs> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.rennovel.vlogger.android.shoppinghost.photoblend.preset.PublicPresetImageArgs") {
        element("savedStateResultKey", String.serializer().descriptor, isOptional = true)
    }

    override fun deserialize(input: Decoder): PublicPresetImageArgs {
        val descriptor = descriptor
        val input = input.beginStructure(descriptor)
        var index: Int
        var savedStateResultKey: String? = null
        // Presence is tracked separately so that an absent element makes takeIf below yield null,
        // which lets the default be substituted.
        var hasF0 = false
        loop@ while (true) {
            // Formats may skip absent elements. Only index 0 exists here, so any other index
            // throws UnknownFieldException.
            index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> { savedStateResultKey = input.decodeStringElement(descriptor, 0); hasF0 = true }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // A missing key falls back to the default anchor key
        return PublicPresetImageArgs(
            savedStateResultKey = savedStateResultKey.takeIf { hasF0 } ?: "selected_preset_anchor",
        )
    }

    override fun serialize(encoder: Encoder, value: PublicPresetImageArgs) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        // The key is omitted when it equals the default, unless the format asks for defaults to be
        // encoded.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.savedStateResultKey != "selected_preset_anchor") output.encodeStringElement(descriptor, 0, value.savedStateResultKey)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    /**
     * Lists the String serializer in element order, matching the single descriptor element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())
}
