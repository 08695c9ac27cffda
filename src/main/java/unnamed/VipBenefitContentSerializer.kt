/*
 * Converts benefit content to and from kotlinx.serialization formats using a six-element
 * descriptor in which every element is optional. The two list elements take their serializers from
 * slots 4 and 5 of the shared VipBenefitContent.serializers array, which childSerializers,
 * deserialize and serialize all read, so both slots must be non-null and hold list serializers of
 * the matching item types. deserialize sets one bit per index read and passes the mask with the
 * values to the constructor. serialize leaves out each element that equals the value it is
 * compared with, unless the encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object VipBenefitContentSerializer : GeneratedSerializer<VipBenefitContent>
{
	/**
	 * Every element is flagged optional; this order fixes the indexes 0 to 5 used in both loops.
	 */
	override val descriptor : SerialDescriptor =
		PluginGeneratedSerialDescriptor(
			"com.rennovel.foundation.network.response.VipBenefitContent", 
			this, 6
		).apply {
			addElement("title", true)
			addElement("subtitle", true)
			addElement("content", true)
			addElement("item_aspect_ratio", true)
			addElement("items", true)
			addElement("buttons", true)
		}

	override fun childSerializers() : Array<KSerializer<*>> =
		arrayOf(
			String.serializer(), 
			String.serializer(), 
			String.serializer(), 
			Double.serializer(), 
			VipBenefitContent.serializers[4]!!.value, 
			VipBenefitContent.serializers[5]!!.value
		)

	override fun deserialize(decoder: Decoder) : VipBenefitContent {
		var input : CompositeDecoder = decoder.beginStructure(descriptor)
		// The !! on slots 4 and 5 throws if either slot is null.
		var serializers = VipBenefitContent.serializers
		// Bit n is set once element n has been read
		var seenMask = 0
		var title : String? = null
		var subtitle : String? = null
		var content : String? = null
		// Each local keeps its starting value when its element never appears in the input.
		var itemAspectRatio = 0.0
		var items : List<VipBenefitItem>? = null
		var buttons : List<VipBenefitButton>? = null
		var reading = true
		var index = 0
		while (reading) {
			index = input.decodeElementIndex(descriptor)
			when (index) {
			-1 -> 
				reading = false
			0 -> {
				title = input.decodeStringElement(descriptor, 0)
				seenMask = seenMask or 1
			}
			1 -> {
				subtitle = input.decodeStringElement(descriptor, 1)
				seenMask = seenMask or 2
			}
			2 -> {
				content = input.decodeStringElement(descriptor, 2)
				seenMask = seenMask or 4
			}
			3 -> {
				itemAspectRatio = input.decodeDoubleElement(descriptor, 3)
				seenMask = seenMask or 0x8
			}
			4 -> {
				// Slot 4 must hold a serializer for a list of VipBenefitItem, since the cast does
				// not verify the element type.
				items = input.decodeSerializableElement(descriptor, 4, serializers[4]!!.value as KSerializer<List<VipBenefitItem>>, items)
				seenMask = seenMask or 0x10
			}
			5 -> {
				buttons = input.decodeSerializableElement(descriptor, 5, serializers[5]!!.value as KSerializer<List<VipBenefitButton>>, buttons)
				seenMask = seenMask or 0x20
			}
			else -> 
				throw UnknownFieldException(index)
			}
		}
		input.endStructure(descriptor)
		// Example: input containing only title and items yields mask 0x11, bits 0 and 4.
		return VipBenefitContent(seenMask, title, subtitle, content, itemAspectRatio, items, buttons)
	}

	override fun serialize(encoder: Encoder, value: VipBenefitContent) {
		var serialDescriptor : SerialDescriptor = descriptor
		var output : CompositeEncoder = encoder.beginStructure(descriptor)
		var serializers = VipBenefitContent.serializers
		var content : VipBenefitContent = value
		var title = content.title
		var subtitle = content.subtitle
		var text = content.content
		var itemAspectRatio = content.itemAspectRatio
		var items = content.items
		var buttons = content.buttons
		if (output.shouldEncodeElementDefault(serialDescriptor, 0) || title != "")
			output.encodeStringElement(serialDescriptor, 0, title)
		if (output.shouldEncodeElementDefault(serialDescriptor, 1) || subtitle != "")
			output.encodeStringElement(serialDescriptor, 1, subtitle)
		if (output.shouldEncodeElementDefault(serialDescriptor, 2) || text != "")
			output.encodeStringElement(serialDescriptor, 2, text)
		// A ratio of exactly 0.75 counts as the default, so with defaults off it is skipped, while
		// 1.0 is written.
		if (output.shouldEncodeElementDefault(serialDescriptor, 3) || itemAspectRatio.compareTo(0.75) != 0)
			output.encodeDoubleElement(serialDescriptor, 3, itemAspectRatio)
		// Any list with no items equals emptyList, so an empty list of any implementation is
		// skipped when defaults are off.
		if (output.shouldEncodeElementDefault(serialDescriptor, 4) || items != emptyList<Any>())
			output.encodeSerializableElement(serialDescriptor, 4, serializers[4]!!.value as KSerializer<List<VipBenefitItem>>, items)
		if (output.shouldEncodeElementDefault(serialDescriptor, 5) || buttons != emptyList<Any>())
			output.encodeSerializableElement(serialDescriptor, 5, serializers[5]!!.value as KSerializer<List<VipBenefitButton>>, buttons)
		output.endStructure(serialDescriptor)
	}
}
