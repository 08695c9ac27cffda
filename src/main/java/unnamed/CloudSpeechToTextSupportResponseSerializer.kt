/*
 * Describes and converts CloudSpeechToTextSupportResponse, which has a single optional "data"
 * list, element 0. Both directions get that list's serializer lazily from
 * CloudSpeechToTextSupportResponse.childSerializers[0]. deserialize records whether "data" was
 * present in a bit mask and passes it to the response's constructor. serialize leaves the element
 * out when it holds an empty list and the format does not ask for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object CloudSpeechToTextSupportResponseSerializer : GeneratedSerializer<CloudSpeechToTextSupportResponse> {
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
		"com.rennovel.foundation.network.response.CloudSpeechToTextSupportResponse",
		this,
		1
	).apply {
		// The true flag marks "data" as optional, so input without the key is still accepted.
		addElement("data", true)
	}
	
	override fun childSerializers(): Array<KSerializer<*>> {
		// The list serializer is built on first use by the response's Lazy entry, and this
		// serializer reuses it.
		return arrayOf(CloudSpeechToTextSupportResponse.childSerializers[0]!!.value)
	}
	
	override fun typeParametersSerializers(): Array<KSerializer<*>> {
		return EMPTY_SERIALIZER_ARRAY
	}
	
	@Suppress("UNCHECKED_CAST")
	override fun deserialize(decoder: Decoder): CloudSpeechToTextSupportResponse {
		val composite = decoder.beginStructure(descriptor)
		val serializers = CloudSpeechToTextSupportResponse.childSerializers
		var reading = true
		// Seen mask handed to the constructor: 1 when "data" was read, 0 when it was absent.
		var itemsDecoded = 0
		var itemsOption: List<Any?>? = null
		
		while (reading) {
			// The decoder returns -1 when the object has no more keys; any index other than 0 is a
			// key this descriptor does not declare.
			when (val index = composite.decodeElementIndex(descriptor)) {
				-1 -> reading = false
				
				0 -> {
					// The previous value is passed back in, so a repeated "data" key is decoded
					// with the earlier list as its old value.
					itemsOption = composite.decodeSerializableElement(
						descriptor,
						0,
						serializers[0]!!.value as KSerializer<List<Any?>>,
						itemsOption
					)
					itemsDecoded = 1
				}
				
				else -> throw UnknownFieldException(index)
			}
		}
		
		composite.endStructure(descriptor)
		// If "data" never appeared, itemsOption stays null and the mask is 0.
		return CloudSpeechToTextSupportResponse(itemsDecoded, itemsOption)
	}
	
	@Suppress("UNCHECKED_CAST")
	override fun serialize(encoder: Encoder, value: CloudSpeechToTextSupportResponse) {
		val items = value.data
		val composite = encoder.beginStructure(descriptor)
		val serializers = CloudSpeechToTextSupportResponse.childSerializers
		
		// For example, with an empty list and a format that does not encode defaults, the key is
		// not written at all.
		if (composite.shouldEncodeElementDefault(descriptor, 0) || items != emptyList<Any?>()) {
			composite.encodeSerializableElement(
				descriptor,
				0,
				serializers[0]!!.value as KSerializer<List<Any?>>,
				items
			)
		}
		
		composite.endStructure(descriptor)
	}
	
}
