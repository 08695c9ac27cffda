/*
 * Converts EmotionStyleOptionsResponse to and from any kotlinx.serialization format, one field at
 * a time. The descriptor declares three optional string elements, display_name, emotion_style and
 * emotion_style_degree. Both directions address these elements by index 0 to 2, in that order.
 * Decoding records which indices appeared in a bit mask and uses the empty string for any field
 * that is missing. Encoding leaves out a field that still equals the empty string, unless the
 * format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.builtins.serializer
import unnamed.AvatarSpeakerResponse.EmotionStyleOptionsResponse

object EmotionStyleOptionsResponseSerializer :
    GeneratedSerializer<EmotionStyleOptionsResponse> {

    /**
     * The order of the elements fixes the indices used by deserialize and serialize. The true flag
     * marks each element optional, so input may leave it out.
     */
    override val descriptor: SerialDescriptor = run {
        val generatedDescriptor =
            PluginGeneratedSerialDescriptor(
                "com.rennovel.foundation.network.response.AvatarSpeakerResponse.EmotionStyleOptionsResponse",
                EmotionStyleOptionsResponseSerializer,
                3
            )
        generatedDescriptor.addElement(
            "display_name",
            true
        )
        generatedDescriptor.addElement(
            "emotion_style",
            true
        )
        generatedDescriptor.addElement(
            "emotion_style_degree",
            true
        )
        generatedDescriptor
    }

    /**
     * The type has no generic parameters, so there are no type-argument serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * One String serializer per element, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): EmotionStyleOptionsResponse {
        val descriptor: SerialDescriptor = this.descriptor

        val localDecoder: Decoder = decoder
        val compositeDecoder: CompositeDecoder = localDecoder.beginStructure(descriptor)

        // Bit mask of the fields that were present in the input
        var fieldIndex = 0
        // Cleared only when the decoder returns -1 (CompositeDecoder.DECODE_DONE).
        var shouldContinue = true
        var displayName = ""
        var emotionStyle = ""
        var emotionStyleDegree = ""

        // Elements may arrive in any order, and a repeated element overwrites the earlier value.
        while (shouldContinue) {

            val index: Int = compositeDecoder.decodeElementIndex(descriptor)

            when (index) {

                -1 -> {
                    shouldContinue = false
                }

                0 -> {
                    displayName =
                        compositeDecoder.decodeStringElement(descriptor, 0)
                    // Bit 0 marks display_name, bit 1 emotion_style and bit 2
                    // emotion_style_degree. For example, input with only emotion_style_degree
                    // leaves the mask at 4.
                    fieldIndex = fieldIndex or 1
                }

                1 -> {
                    emotionStyle =
                        compositeDecoder.decodeStringElement(descriptor, 1)
                    fieldIndex = fieldIndex or 2
                }

                2 -> {
                    emotionStyleDegree =
                        compositeDecoder.decodeStringElement(descriptor, 2)
                    fieldIndex = fieldIndex or 4
                }

                else -> {
                    // An index outside the descriptor throws UnknownFieldException.
                    throw UnknownFieldException(index)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)

        // The response is built empty and filled through setters, so the class needs a no-argument
        // constructor and mutable properties.
        val response = EmotionStyleOptionsResponse()

        // A clear bit means the field was absent. With mask 4, display_name and emotion_style
        // become the empty string and the decoded degree is kept.
        val decodedDisplayName =
            if ((fieldIndex and 1) == 0) "" else displayName
        response.displayName = decodedDisplayName

        val decodedEmotionStyle =
            if ((fieldIndex and 2) == 0) "" else emotionStyle
        response.emotionStyle = decodedEmotionStyle

        val decodedEmotionStyleDegree =
            if ((fieldIndex and 4) == 0) "" else emotionStyleDegree
        response.emotionStyleDegree = decodedEmotionStyleDegree

        return response
    }

    override fun serialize(encoder: Encoder, value: EmotionStyleOptionsResponse) {
        val e = value as EmotionStyleOptionsResponse

        val emotionStyleDegreeValue: String = e.emotionStyleDegree
        val emotionStyleValue: String = e.emotionStyle
        val displayNameValue: String = e.displayName

        val descriptor: SerialDescriptor = this.descriptor

        val localEncoder: Encoder = encoder
        val compositeEncoder: CompositeEncoder =
            localEncoder.beginStructure(descriptor)

        // A field equal to its empty default is written only if the format requests defaults. So a
        // response whose three fields are all empty can encode as an empty structure.
        if (
            compositeEncoder.shouldEncodeElementDefault(descriptor, 0) ||
            displayNameValue != ""
        ) {
            compositeEncoder.encodeStringElement(
                descriptor,
                0,
                displayNameValue
            )
        }

        if (
            compositeEncoder.shouldEncodeElementDefault(descriptor, 1) ||
            emotionStyleValue != ""
        ) {
            compositeEncoder.encodeStringElement(
                descriptor,
                1,
                emotionStyleValue
            )
        }

        if (
            compositeEncoder.shouldEncodeElementDefault(descriptor, 2) ||
            emotionStyleDegreeValue != ""
        ) {
            compositeEncoder.encodeStringElement(
                descriptor,
                2,
                emotionStyleDegreeValue
            )
        }

        // Every path through serialize reaches this close of the structure opened above.
        compositeEncoder.endStructure(descriptor)
    }
}
