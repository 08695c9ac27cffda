/*
 * Converts AvatarAnimationResponse to and from a structured format as five optional fields:
 * animation_id, index, name, thumbnail and category. The descriptor fixes element indices 0 to 4,
 * and childSerializers, deserialize and serialize all depend on that order. Decoding reads
 * elements in whatever order the input gives them and records each one seen in a bit mask, then
 * fills a new object. Encoding leaves out a field that holds its default unless the encoder asks
 * for defaults, so that field decodes back to the same default.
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
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException

object AvatarAnimationResponseSerializer : GeneratedSerializer<AvatarAnimationResponse> {
    /**
     * All five elements are optional, so input that lacks any of them still decodes; the position
     * of each addElement call is the index used in the other methods.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.AvatarAnimationResponse", this, 5).also {
            it.addElement("animation_id", isOptional = true)
            it.addElement("index", isOptional = true)
            it.addElement("name", isOptional = true)
            it.addElement("thumbnail", isOptional = true)
            it.addElement("category", isOptional = true)
        }

    /**
     * Entry i must match the type of element i: string, int, string, string, int.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer, IntSerializer, StringSerializer, StringSerializer, IntSerializer)
    }

    override fun deserialize(decoder: Decoder): AvatarAnimationResponse {
        val input = decoder.beginStructure(descriptor)
        // Bit i is set when element i is read; for example, input that holds only name and
        // category gives 4 or 16 = 20.
        var bitMask = 0
        var decodedAnimationId = ""
        var decodedIndex = 0
        var decodedName = ""
        var decodedThumbnail = ""
        var decodedCategory = 0
        var reading = true
        while (reading) {
            // Returns the next element index found in the input, or DECODE_DONE at the end of the
            // structure; a repeated key overwrites the earlier value.
            val elementIndex = input.decodeElementIndex(descriptor)
            if (elementIndex != CompositeDecoder.DECODE_DONE) {
                when (elementIndex) {
                    0 -> {
                        decodedAnimationId = input.decodeStringElement(descriptor, 0)
                        bitMask = bitMask or 1
                    }
                    1 -> {
                        decodedIndex = input.decodeIntElement(descriptor, 1)
                        bitMask = bitMask or 2
                    }
                    2 -> {
                        decodedName = input.decodeStringElement(descriptor, 2)
                        bitMask = bitMask or 4
                    }
                    3 -> {
                        decodedThumbnail = input.decodeStringElement(descriptor, 3)
                        bitMask = bitMask or 8
                    }
                    4 -> {
                        decodedCategory = input.decodeIntElement(descriptor, 4)
                        bitMask = bitMask or 16
                    }
                    else -> {
                        // Any index outside 0 to 4 stops decoding with UnknownFieldException.
                        throw UnknownFieldException(elementIndex)
                        throw IllegalStateException()
                    }
                }
            } else {
                reading = false
            }
        }
        // Closes the structure opened by beginStructure once DECODE_DONE is reached.
        input.endStructure(descriptor)
        // Fields that were not present keep their defaults
        return AvatarAnimationResponse().apply {
            // With the mask 20 from above, the bits 1, 2 and 8 are clear, so animationId and
            // thumbnail become "" and index becomes 0, while name and category keep the decoded
            // values.
            animationId = if ((bitMask and 1) == 0) { "" } else { decodedAnimationId }
            index = if ((bitMask and 2) == 0) { 0 } else { decodedIndex }
            name = if ((bitMask and 4) == 0) { "" } else { decodedName }
            thumbnail = if ((bitMask and 8) == 0) { "" } else { decodedThumbnail }
            category = if ((bitMask and 16) == 0) { 0 } else { decodedCategory }
        }
    }

    override fun serialize(encoder: Encoder, value: AvatarAnimationResponse) {
        val category = value.category
        val thumbnail = value.thumbnail
        val name = value.name
        val index = value.index
        val animationId = value.animationId
        val output = encoder.beginStructure(descriptor)
        // Each field is written only when shouldEncodeElementDefault is true or the value differs
        // from its default, "" for strings and 0 for ints; so with defaults off, an index of 0 is
        // left out.
        if (output.shouldEncodeElementDefault(descriptor, 0) || animationId != "") {
            output.encodeStringElement(descriptor, 0, animationId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || index != 0) {
            output.encodeIntElement(descriptor, 1, index)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || name != "") {
            output.encodeStringElement(descriptor, 2, name)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || thumbnail != "") {
            output.encodeStringElement(descriptor, 3, thumbnail)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || category != 0) {
            output.encodeIntElement(descriptor, 4, category)
        }
        output.endStructure(descriptor)
    }
}
