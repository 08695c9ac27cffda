/*
 * Reads and writes VipBenefitButton as a structure with two optional elements: text at index 0 and
 * the nullable action at index 1. deserialize accepts the elements in any order, records which
 * ones appeared in a bitmask and hands that mask to the constructor. serialize leaves out an
 * element that still holds its default unless the format asks for defaults. childSerializers lists
 * the element serializers in the same index order as the descriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable

object VipBenefitButtonSerializer : GeneratedSerializer<VipBenefitButton> {

    /**
     * The serial name and the two addElement calls fix the element indices used by both
     * directions; passing true marks each element as optional, so input may omit it.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.VipBenefitButton", this, 2)
            .apply {
                addElement("text", true)
                addElement("action", true)
            }

    override fun deserialize(decoder: Decoder): VipBenefitButton {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)

        var keepGoing = true
        // Bit 1 records that text was read and bit 2 that action was read. VipBenefitButton gets this
        // mask with both values.
        var bitmask = 0
        var text: String? = null
        var action: VipBenefitButtonAction? = null

        // The loop runs until decodeElementIndex returns -1, because the format may supply
        // elements in any order or skip them.
        while (keepGoing) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> keepGoing = false
                0 -> {
                    text = composite.decodeStringElement(descriptor, 0)
                    bitmask = bitmask or 1
                }
                1 -> {
                    // The previously read action is passed as the old value, so a repeated action
                    // element is decoded with that value available.
                    action = composite.decodeNullableSerializableElement(descriptor, 1, VipBenefitButtonActionSerializer.INSTANCE, action) as VipBenefitButtonAction?
                    bitmask = bitmask or 2
                }
                else -> {
                    // An index outside the descriptor throws UnknownFieldException.
                    throw UnknownFieldException(index)
                }
            }
        }

        composite.endStructure(descriptor)

        // If only action was present, the mask is 2 and text stays null.
        return VipBenefitButton(
            bitmask,
            text,
            action,
        )
    }

    override fun serialize(encoder: Encoder, value: VipBenefitButton) {
        val button = value as VipBenefitButton
        val action = button.action
        val text = button.text
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)

        // text is written when defaults are requested or when it differs from the empty string;
        // action is written likewise only when it is non-null.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || text != "") {
            composite.encodeStringElement(descriptor, 0, text)
        }

        if (composite.shouldEncodeElementDefault(descriptor, 1) || action != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, VipBenefitButtonActionSerializer.INSTANCE, action)
        }

        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val action = (VipBenefitButtonActionSerializer.INSTANCE as KSerializer<VipBenefitButtonAction>).nullable
        return arrayOf(
            StringSerializer,
            action,
        )
    }
}
