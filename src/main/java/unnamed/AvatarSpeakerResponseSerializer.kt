/*
 * Converts AvatarSpeakerResponse to and from any kotlinx.serialization format as a structure of
 * ten optional elements with snake_case keys. The descriptor built in init fixes element indices 0
 * to 9, and deserialize, serialize and childSerializers must all use that same numbering. Decoding
 * accepts elements in whatever order the decoder reports them and records each one seen in a
 * bitmask. It then fills a fresh AvatarSpeakerResponse and keeps the defaults for elements that
 * never appeared. Encoding leaves out elements that equal their defaults unless the format asks
 * for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import unnamed.AvatarSpeakerResponse.EmotionStyleOptionsResponse

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object AvatarSpeakerResponseSerializer : GeneratedSerializer<AvatarSpeakerResponse> {
    override val descriptor: SerialDescriptor

    init {
        // The element count passed here must match the ten addElement calls below, or adding
        // elements overruns the descriptor.
        val serialDescriptor = PluginGeneratedSerialDescriptor(
            "com.rennovel.foundation.network.response.AvatarSpeakerResponse",
            this,
            10,
        )
        // The order of registration sets each element's index, so reordering these lines silently
        // shifts every index used in deserialize and serialize. Passing true marks each element
        // optional, so a missing key does not fail decoding.
        serialDescriptor.addElement("speaker_id", true)
        serialDescriptor.addElement("speaker_name", true)
        serialDescriptor.addElement("speaker_tempo", true)
        serialDescriptor.addElement("speaker_pitch", true)
        serialDescriptor.addElement("speaker_volume", true)
        serialDescriptor.addElement("speaker_style", true)
        serialDescriptor.addElement("emotion_style", true)
        serialDescriptor.addElement("emotion_style_degree", true)
        serialDescriptor.addElement("emotion_style_options", true)
        serialDescriptor.addElement("tts_provider", true)
        // Assigned only after every element is added, so the descriptor is complete before any
        // serializer method can read it.
        descriptor = serialDescriptor
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): AvatarSpeakerResponse {
        // Every path that leaves the loop normally reaches endStructure. An unknown index throws
        // before it.
        val input = decoder.beginStructure(descriptor)
        val childSerializers = AvatarSpeakerResponse.childSerializers
        var emotionStyleOptions: List<EmotionStyleOptionsResponse>? = null
        var decoding = true
        // Bit n is set once element n has been read.
        var presentMask = 0
        // These defaults must match the ones the serialize checks compare against, so that skipped
        // elements decode back to the same values.
        var speakerId = ""
        var speakerName = ""
        var speakerTempo = 0
        var speakerPitch = 0
        var speakerVolume = 0
        var speakerStyle = ""
        var emotionStyle = ""
        var emotionStyleDegree = ""
        var ttsProvider = ""
        while (decoding) {
            // A return of -1 ends the loop. Any index outside 0 to 9 is rejected through
            // UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    speakerId = input.decodeStringElement(descriptor, 0)
                    presentMask = presentMask or 0x1
                }
                1 -> {
                    speakerName = input.decodeStringElement(descriptor, 1)
                    presentMask = presentMask or 0x2
                }
                2 -> {
                    speakerTempo = input.decodeIntElement(descriptor, 2)
                    presentMask = presentMask or 0x4
                }
                3 -> {
                    speakerPitch = input.decodeIntElement(descriptor, 3)
                    presentMask = presentMask or 0x8
                }
                4 -> {
                    speakerVolume = input.decodeIntElement(descriptor, 4)
                    presentMask = presentMask or 0x10
                }
                5 -> {
                    speakerStyle = input.decodeStringElement(descriptor, 5)
                    presentMask = presentMask or 0x20
                }
                6 -> {
                    emotionStyle = input.decodeStringElement(descriptor, 6)
                    presentMask = presentMask or 0x40
                }
                7 -> {
                    emotionStyleDegree = input.decodeStringElement(descriptor, 7)
                    presentMask = presentMask or 0x80
                }
                8 -> {
                    // The value read so far is passed in as the previous value, so a repeated key
                    // goes through the decoder's own merge or replace handling.
                    emotionStyleOptions = input.decodeNullableSerializableElement(
                        descriptor,
                        8,
                        childSerializers[8]!!.value as KSerializer<List<EmotionStyleOptionsResponse>>,
                        emotionStyleOptions,
                    )
                    // Bit 8 is 0x100. Bit n is always 1 shifted left by n, matching the element
                    // index above.
                    presentMask = presentMask or 0x100
                }
                9 -> {
                    ttsProvider = input.decodeStringElement(descriptor, 9)
                    presentMask = presentMask or 0x200
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        val response = AvatarSpeakerResponse()
        // Example: input holding only speaker_id and speaker_tempo gives presentMask 0x1 or 0x4 =
        // 0x5. Here 0x5 and 0x1 is nonzero, so speakerId is kept, while 0x5 and 0x2 is 0, so
        // speakerName falls back to "".
        response.speakerId = if ((presentMask and 0x1) == 0) "" else speakerId
        response.speakerName = if ((presentMask and 0x2) == 0) "" else speakerName
        response.speakerTempo = if ((presentMask and 0x4) == 0) 0 else speakerTempo
        response.speakerPitch = if ((presentMask and 0x8) == 0) 0 else speakerPitch
        response.speakerVolume = if ((presentMask and 0x10) == 0) 0 else speakerVolume
        response.speakerStyle = if ((presentMask and 0x20) == 0) "" else speakerStyle
        response.emotionStyle = if ((presentMask and 0x40) == 0) "" else emotionStyle
        response.emotionStyleDegree = if ((presentMask and 0x80) == 0) "" else emotionStyleDegree
        // Only an absent key becomes emptyList(). An explicit null still sets bit 8, so the null
        // is stored as it is.
        response.emotionStyleOptions = if ((presentMask and 0x100) == 0) emptyList() else emotionStyleOptions
        response.ttsProvider = if ((presentMask and 0x200) == 0) "" else ttsProvider
        return response
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: AvatarSpeakerResponse) {
        // All properties are read once up front, and each is then written only if it passes its
        // default check.
        val ttsProvider = value.ttsProvider
        val emotionStyleOptions = value.emotionStyleOptions
        val emotionStyleDegree = value.emotionStyleDegree
        val emotionStyle = value.emotionStyle
        val speakerStyle = value.speakerStyle
        val speakerVolume = value.speakerVolume
        val speakerPitch = value.speakerPitch
        val speakerTempo = value.speakerTempo
        val speakerName = value.speakerName
        val speakerId = value.speakerId
        // Elements are written in index order between beginStructure and endStructure.
        val output = encoder.beginStructure(descriptor)
        val childSerializers = AvatarSpeakerResponse.childSerializers
        // An element equal to its default is written only when the format asks for defaults. For
        // example, a speakerId of "" is left out unless shouldEncodeElementDefault returns true.
        if (output.shouldEncodeElementDefault(descriptor, 0) || speakerId != "") {
            output.encodeStringElement(descriptor, 0, speakerId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || speakerName != "") {
            output.encodeStringElement(descriptor, 1, speakerName)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || speakerTempo != 0) {
            output.encodeIntElement(descriptor, 2, speakerTempo)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || speakerPitch != 0) {
            output.encodeIntElement(descriptor, 3, speakerPitch)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || speakerVolume != 0) {
            output.encodeIntElement(descriptor, 4, speakerVolume)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || speakerStyle != "") {
            output.encodeStringElement(descriptor, 5, speakerStyle)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || emotionStyle != "") {
            output.encodeStringElement(descriptor, 6, emotionStyle)
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || emotionStyleDegree != "") {
            output.encodeStringElement(descriptor, 7, emotionStyleDegree)
        }
        // The comparison uses list equality, so a null list counts as non-default and is written
        // as an explicit null. Decoding then reads it back as null, not as emptyList().
        if (output.shouldEncodeElementDefault(descriptor, 8) || emotionStyleOptions != emptyList<EmotionStyleOptionsResponse>()) {
            output.encodeNullableSerializableElement(
                descriptor,
                8,
                childSerializers[8]!!.value as KSerializer<List<EmotionStyleOptionsResponse>>,
                emotionStyleOptions,
            )
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || ttsProvider != "") {
            output.encodeStringElement(descriptor, 9, ttsProvider)
        }
        output.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        val emotionStyleOptionsSerializer =
            (AvatarSpeakerResponse.childSerializers[8]!!.value as KSerializer<List<EmotionStyleOptionsResponse>>).nullable
        val stringSerializer = String.serializer()
        val intSerializer = Int.serializer()
        return arrayOf<KSerializer<*>>(
            stringSerializer,
            stringSerializer,
            intSerializer,
            intSerializer,
            intSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            emotionStyleOptionsSerializer,
            stringSerializer,
        )
    }
}
