/*
 * Serializes VipBenefitItem as a structure of three optional string elements, type, url and
 * cover_url, at indices 0, 1 and 2. deserialize reads elements in whatever order the format yields
 * until DECODE_DONE, and serialize writes each element according to shouldEncodeElementDefault. An
 * item with all three fields empty can therefore encode as an empty structure and still decode
 * back to equal values.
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
object VipBenefitItemSerializer : GeneratedSerializer<VipBenefitItem> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.rennovel.foundation.network.response.VipBenefitItem") {
            element("type", String.serializer().descriptor, isOptional = true)
            element("url", String.serializer().descriptor, isOptional = true)
            element("cover_url", String.serializer().descriptor, isOptional = true)
        }

    /**
     * One serializer per element, in descriptor index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf<KSerializer<*>>(stringSerializer, stringSerializer, stringSerializer)
    }

    override fun deserialize(decoder: Decoder): VipBenefitItem {
        val companionDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(companionDescriptor)
        var decodingState = true
        var type: String? = null
        var url: String? = null
        var cover: String? = null
        // If a format reports the same index twice, the later value overwrites the earlier one.
        while (decodingState) {
            val indexView = compositeDecoder.run { decodeElementIndex(companionDescriptor) }
            when (indexView) {
                CompositeDecoder.DECODE_DONE -> {
                    decodingState = false
                }
                0 -> {
                    type = compositeDecoder.run { decodeStringElement(companionDescriptor, 0) }
                }
                1 -> {
                    url = compositeDecoder.run { decodeStringElement(companionDescriptor, 1) }
                }
                2 -> {
                    cover = compositeDecoder.run { decodeStringElement(companionDescriptor, 2) }
                }
                else -> throw UnknownFieldException(indexView)
            }
        }
        // endStructure closes the structure opened by beginStructure and must follow the last
        // element read.
        compositeDecoder.run { endStructure(companionDescriptor) }
        // Fields missing from the input fall back to "".
        return VipBenefitItem(
            type = type ?: "",
            url = url ?: "",
            coverUrl = cover ?: ""
        )
    }

    override fun serialize(encoder: Encoder, value: VipBenefitItem) {
        val coverUrl = value.coverUrl
        val url = value.url
        val type = value.type
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Fields still holding the default "" are only written when the format asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) ||
            type != ""
        ) {
            compositeEncoder.encodeStringElement(descriptor, 0, type)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) ||
            url != ""
        ) {
            compositeEncoder.encodeStringElement(descriptor, 1, url)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) ||
            coverUrl != ""
        ) {
            compositeEncoder.encodeStringElement(descriptor, 2, coverUrl)
        }
        compositeEncoder.run { endStructure(descriptor) }
    }
}
