/*
 * Converts AITrimClick events to and from any kotlinx.serialization format as sixteen indexed
 * elements, from uid to language_type. childSerializers() fixes the serializer for each index, the
 * descriptor is built from that array, and serialize and deserialize address elements by the same
 * indices, so all three must change together. Encoding hands the shared user fields to
 * BaseUserInfo's write$Self, then writes asr_result and, conditionally, language_type. Decoding
 * accepts elements in any order, records each one seen as a bit in a mask, and passes that mask
 * with the collected values to the AITrimClick constructor.
 */
package unnamed

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.android.bi.AITrimClick
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * GeneratedSerializer comes from kotlinx.serialization.internal and is marked as internal API, so
 * the object needs this opt-in to implement it.
 */
@OptIn(InternalSerializationApi::class)
object AITrimClickSerializer : GeneratedSerializer<AITrimClick> {
    /**
     * The descriptor with which values of [AITrimClick]
     * are decoded and encoded.
     *
     * Inherits its API from [SerialDescriptor]
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.rennovel.vlogger.android.bi.AITrimClick") {
        // Element i takes its descriptor from the i-th child serializer, so reordering the array
        // returned by childSerializers() silently changes what every index means here.
        val elementSerializers = childSerializers()
        element("uid", elementSerializers[0].descriptor, isOptional = true)
        element("user_type", elementSerializers[1].descriptor, isOptional = true)
        element("device_id", elementSerializers[2].descriptor, isOptional = true)
        element("group_name", elementSerializers[3].descriptor, isOptional = true)
        element("version", elementSerializers[4].descriptor, isOptional = true)
        element("timestamp", elementSerializers[5].descriptor, isOptional = true)
        element("platform", elementSerializers[6].descriptor, isOptional = true)
        element("country_name", elementSerializers[7].descriptor, isOptional = true)
        element("user_tags", elementSerializers[8].descriptor, isOptional = true)
        element("doc_version", elementSerializers[9].descriptor, isOptional = true)
        element("type", elementSerializers[10].descriptor, isOptional = true)
        element("current_page", elementSerializers[11].descriptor, isOptional = true)
        element("channel", elementSerializers[12].descriptor, isOptional = true)
        element("id", elementSerializers[13].descriptor, isOptional = true)
        // asr_result is the only element declared without isOptional, while all fifteen others may
        // be absent from the input.
        element("asr_result", elementSerializers[14].descriptor)
        element("language_type", elementSerializers[15].descriptor, isOptional = true)
    }

    /**
     * Encodes the [value] into the given [encoder].
     *
     */
    override fun serialize(encoder: Encoder, value: AITrimClick) {
        // encodeStructure opens the structure, runs the block and closes it, so every element
        // write must happen inside this lambda.
        return encoder.encodeStructure(descriptor) {
            // The inherited user fields are written through BaseUserInfo's write$Self with the
            // same composite encoder and descriptor, so their indices must agree with this
            // descriptor.
            BaseUserInfo.`write$Self`(value, this, descriptor)
            val output = this@encodeStructure
            val asrResultValue = value.asrResult
            val languageTypeValue = value.language
            // asr_result is written unconditionally, whatever the encoder's default settings.
            output.encodeBooleanElement(descriptor, 14, asrResultValue)
            // language_type is only written when defaults are encoded or it differs from the default language
            if (output.shouldEncodeElementDefault(descriptor, 15) || languageTypeValue != ProjectLanguage.Default.code) {
                output.encodeStringElement(descriptor, 15, languageTypeValue)
            }
        }
    }

    /**
     * [AITrimClick] has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Serializers of the sixteen elements, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Only index 8 is taken from the class's own serializer array, read through .value and
        // cast unchecked to a Set<String> serializer.
        val childSerializers = AITrimClick.childSerializers
        val stringSerializer = String.serializer()
        // Nullability mirrors the field types: version, timestamp, platform, type, id and
        // language_type use the plain String serializer, asr_result uses Boolean, and the order
        // must match indices 0 to 15 in the descriptor.
        return arrayOf(stringSerializer.nullable, UserType.serializer().nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer, stringSerializer, stringSerializer, stringSerializer.nullable, (childSerializers[8].value as KSerializer<Set<String>>).nullable, Int.serializer().nullable, stringSerializer, stringSerializer.nullable, stringSerializer.nullable, stringSerializer, Boolean.serializer(), stringSerializer)
    }

    /**
     * Decodes the [AITrimClick] value from the given [decoder].
     *
     */
    override fun deserialize(decoder: Decoder): AITrimClick {
        // All element reads go through this composite decoder, which must be closed with
        // endStructure once the loop ends.
        val decodingResult = decoder.beginStructure(descriptor)
        val childSerializers = AITrimClick.childSerializers
        var uid: String? = null
        var userType: UserType? = null
        var deviceId: String? = null
        var groupName: String? = null
        var version: String? = null
        var timestamp: String? = null
        var platform: String? = null
        var countryName: String? = null
        var userTags: Set<String>? = null
        var docVersion: Int? = null
        var type: String? = null
        var currentPage: String? = null
        var channel: String? = null
        var id: String? = null
        // Fields never present in the input keep these starting values, false for asr_result and
        // null for the rest, when handed to the constructor.
        var asrResult = false
        var languageType: String? = null
        var isDecoding = true
        // Bit i is set when element i is decoded; for example, input holding only uid and
        // asr_result gives 1 or 16384 = 16385.
        var seen1 = 0
        while (isDecoding) {
            // decodeElementIndex returns the next element's index in input order, or -1 when the
            // structure has no more elements.
            val decodeIndex = decodingResult.decodeElementIndex(descriptor)
            // Any index outside 0 to 15 ends decoding with UnknownFieldException carrying that
            // index.
            when (decodeIndex) {
                -1 -> isDecoding = false
                0 -> {
                    // The current value is passed as the old value, so a repeated key is decoded
                    // again with the earlier result available to the serializer.
                    uid = decodingResult.decodeNullableSerializableElement(descriptor, 0, String.serializer(), uid)
                    seen1 = seen1 or 1
                }
                1 -> {
                    userType = decodingResult.decodeNullableSerializableElement(descriptor, 1, UserType.serializer(), userType)
                    seen1 = seen1 or 2
                }
                2 -> {
                    deviceId = decodingResult.decodeNullableSerializableElement(descriptor, 2, String.serializer(), deviceId)
                    seen1 = seen1 or 4
                }
                3 -> {
                    groupName = decodingResult.decodeNullableSerializableElement(descriptor, 3, String.serializer(), groupName)
                    seen1 = seen1 or 8
                }
                4 -> {
                    // Elements whose serializer is non-null are read as plain strings, never as
                    // null.
                    version = decodingResult.decodeStringElement(descriptor, 4)
                    seen1 = seen1 or 16
                }
                5 -> {
                    timestamp = decodingResult.decodeStringElement(descriptor, 5)
                    seen1 = seen1 or 32
                }
                6 -> {
                    platform = decodingResult.decodeStringElement(descriptor, 6)
                    seen1 = seen1 or 64
                }
                7 -> {
                    countryName = decodingResult.decodeNullableSerializableElement(descriptor, 7, String.serializer(), countryName)
                    seen1 = seen1 or 128
                }
                8 -> {
                    // Uses the same lazily held Set<String> serializer as childSerializers(), so
                    // encoding and decoding of user_tags agree.
                    userTags = decodingResult.decodeNullableSerializableElement(descriptor, 8, childSerializers[8].value as KSerializer<Set<String>>, userTags)
                    seen1 = seen1 or 256
                }
                9 -> {
                    docVersion = decodingResult.decodeNullableSerializableElement(descriptor, 9, Int.serializer(), docVersion)
                    seen1 = seen1 or 512
                }
                10 -> {
                    type = decodingResult.decodeStringElement(descriptor, 10)
                    seen1 = seen1 or 1024
                }
                11 -> {
                    currentPage = decodingResult.decodeNullableSerializableElement(descriptor, 11, String.serializer(), currentPage)
                    seen1 = seen1 or 2048
                }
                12 -> {
                    channel = decodingResult.decodeNullableSerializableElement(descriptor, 12, String.serializer(), channel)
                    seen1 = seen1 or 4096
                }
                13 -> {
                    id = decodingResult.decodeStringElement(descriptor, 13)
                    seen1 = seen1 or 8192
                }
                14 -> {
                    asrResult = decodingResult.decodeBooleanElement(descriptor, 14)
                    seen1 = seen1 or 16384
                }
                15 -> {
                    languageType = decodingResult.decodeStringElement(descriptor, 15)
                    seen1 = seen1 or 32768
                }
                else -> throw UnknownFieldException(decodeIndex)
            }
        }
        // The structure is closed before construction so the decoder can finish its own
        // bookkeeping first.
        decodingResult.endStructure(descriptor)
        // The seen mask comes first, followed by the sixteen values in descriptor order.
        return AITrimClick(seen1, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, asrResult, languageType)
    }
}
