/*
 * Converts AIAvatarVideoProjectCreateEvent to and from a 32-element kotlinx.serialization
 * structure. The descriptor fixes each element's name, index and optional flag, and every other
 * method here relies on that same index order. deserialize reads elements in whatever order the
 * decoder reports them, stores each one in a local and sets that element's bit in a presence mask,
 * then builds the event from the mask and all 32 values. serialize hands the shared user fields to
 * BaseUserInfo.write$Self and writes indices 14 to 31 itself. It skips some optional elements
 * unless the format asks for defaults or the value differs from null or from a count computed from
 * inputText. childSerializers gives one serializer per index, taking the set and AudioSource
 * serializers from the event's companion array.
 */
package unnamed

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarVideoProjectCreateEvent
import com.rennovel.vlogger.android.bi.aiavatar.AudioSource
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The opt-in is needed because GeneratedSerializer and PluginGeneratedSerialDescriptor are
 * internal kotlinx.serialization API. The unchecked-cast suppression covers the casts of the
 * companion serializers to concrete KSerializer types.
 */
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object AIAvatarVideoProjectCreateEventSerializer : GeneratedSerializer<AIAvatarVideoProjectCreateEvent> {
    /**
     * Element order here defines the index each method uses: uid is 0, avatar_id is 14 and
     * has_portrait_adjusted is 31. The 0x20 sizes the descriptor for exactly these 32 entries. The
     * boolean is what isElementOptional reports for the element.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.aiavatar.AIAvatarVideoProjectCreateEvent", AIAvatarVideoProjectCreateEventSerializer, 0x20).apply {
            addElement("uid", true)
            addElement("user_type", true)
            addElement("device_id", true)
            addElement("group_name", true)
            addElement("version", true)
            addElement("timestamp", true)
            addElement("platform", true)
            addElement("country_name", true)
            addElement("user_tags", true)
            addElement("doc_version", true)
            addElement("type", true)
            addElement("current_page", true)
            addElement("channel", true)
            addElement("id", true)
            // Entries marked false run from avatar_id to language_name, plus audio_source and
            // generation_mode. input_character_count, input_text_utf8_count and the background
            // fields stay optional.
            addElement("avatar_id", false)
            addElement("avatar_name", false)
            addElement("voice_id", false)
            addElement("project_id", false)
            addElement("avatar_type", false)
            addElement("video_aspect_ratio", false)
            addElement("video_duration", false)
            addElement("input_text", false)
            addElement("language_name", false)
            addElement("input_character_count", true)
            addElement("input_text_utf8_count", true)
            addElement("audio_source", false)
            addElement("generation_mode", false)
            addElement("background_id", true)
            addElement("background_type", true)
            addElement("background_category", true)
            addElement("has_bg_adjusted", true)
            addElement("has_portrait_adjusted", true)
        }

    /**
     * Builds an event from whatever subset of the 32 elements the input contains. Absent elements
     * stay null in their locals, and their bits stay clear in the mask.
     */
    override fun deserialize(decoder: Decoder): AIAvatarVideoProjectCreateEvent {
        // Presence mask with bit n set when element n was decoded. For example, input holding only
        // uid and avatar_id gives 0x1 | 0x4000 = 0x4001. The mask is passed as the constructor's
        // first argument.
        var seen = 0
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
        var eventType: String? = null
        var currentPage: String? = null
        var channel: String? = null
        var id: String? = null
        var avatarId: String? = null
        var avatarName: String? = null
        var voiceId: String? = null
        var projectId: String? = null
        var avatarType: String? = null
        var videoAspectRatio: String? = null
        var videoDuration: Long? = null
        var inputText: String? = null
        var languageName: String? = null
        var inputCharacterCount: Int? = null
        var inputTextUtf8Count: Int? = null
        var audioSource: AudioSource? = null
        var generationMode: String? = null
        var backgroundId: String? = null
        var backgroundType: String? = null
        var backgroundCategory: String? = null
        var hasBgAdjusted: Boolean? = null
        var hasPortraitAdjusted: Boolean? = null
        val desc = descriptor
        val beginStructure = decoder.beginStructure(desc)
        // Only entries 8 (user_tags) and 25 (audio_source) of this companion array are used; each
        // is read through .value at the point of use.
        val childSerializers = AIAvatarVideoProjectCreateEvent.serializers
        loop@ while (true) {
            // Returns the next index present in the input, or DECODE_DONE. Input order need not
            // follow the descriptor, so each branch must stand on its own.
            var elementIndex = beginStructure.decodeElementIndex(desc)
            when (elementIndex) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // The current value is passed as the old value. If a key appears twice, the
                    // variable ends up holding the later decode.
                    uid = beginStructure.decodeNullableSerializableElement(desc, 0, String.serializer(), uid)
                    seen = seen or 0x1
                }

                1 -> {
                    userType = beginStructure.decodeNullableSerializableElement(desc, 1, UserTypeSerializer, userType)
                    seen = seen or 0x2
                }

                2 -> {
                    deviceId = beginStructure.decodeNullableSerializableElement(desc, 2, String.serializer(), deviceId)
                    seen = seen or 0x4
                }

                3 -> {
                    groupName = beginStructure.decodeNullableSerializableElement(desc, 3, String.serializer(), groupName)
                    seen = seen or 0x8
                }

                4 -> {
                    // Decoded as a non-null string even though the descriptor marks version
                    // optional. If the element is absent, the local simply stays null.
                    version = beginStructure.decodeStringElement(desc, 4)
                    seen = seen or 0x10
                }

                5 -> {
                    timestamp = beginStructure.decodeStringElement(desc, 5)
                    seen = seen or 0x20
                }

                6 -> {
                    platform = beginStructure.decodeStringElement(desc, 6)
                    seen = seen or 0x40
                }

                7 -> {
                    countryName = beginStructure.decodeNullableSerializableElement(desc, 7, String.serializer(), countryName)
                    seen = seen or 0x80
                }

                8 -> {
                    // The companion entry is cast to a set-of-strings serializer and wrapped
                    // nullable by the call, matching index 8 in childSerializers.
                    userTags = beginStructure.decodeNullableSerializableElement(desc, 8, childSerializers[8].value as KSerializer<Set<String>>, userTags)
                    seen = seen or 0x100
                }

                9 -> {
                    docVersion = beginStructure.decodeNullableSerializableElement(desc, 9, Int.serializer(), docVersion)
                    seen = seen or 0x200
                }

                10 -> {
                    eventType = beginStructure.decodeStringElement(desc, 10)
                    seen = seen or 0x400
                }

                11 -> {
                    currentPage = beginStructure.decodeNullableSerializableElement(desc, 11, String.serializer(), currentPage)
                    seen = seen or 0x800
                }

                12 -> {
                    channel = beginStructure.decodeNullableSerializableElement(desc, 12, String.serializer(), channel)
                    seen = seen or 0x1000
                }

                0xd -> {
                    id = beginStructure.decodeStringElement(desc, 13)
                    seen = seen or 0x2000
                }

                14 -> {
                    avatarId = beginStructure.decodeStringElement(desc, 14)
                    seen = seen or 0x4000
                }

                0xf -> {
                    avatarName = beginStructure.decodeStringElement(desc, 15)
                    seen = seen or 0x8000
                }

                0x10 -> {
                    voiceId = beginStructure.decodeStringElement(desc, 16)
                    seen = seen or 0x10000
                }

                0x11 -> {
                    projectId = beginStructure.decodeNullableSerializableElement(desc, 17, String.serializer(), projectId)
                    seen = seen or 0x20000
                }

                0x12 -> {
                    avatarType = beginStructure.decodeStringElement(desc, 18)
                    seen = seen or 0x40000
                }

                0x13 -> {
                    videoAspectRatio = beginStructure.decodeNullableSerializableElement(desc, 19, String.serializer(), videoAspectRatio)
                    seen = seen or 0x80000
                }

                0x14 -> {
                    videoDuration = beginStructure.decodeNullableSerializableElement(desc, 20, Long.serializer(), videoDuration)
                    seen = seen or 0x100000
                }

                0x15 -> {
                    inputText = beginStructure.decodeNullableSerializableElement(desc, 21, String.serializer(), inputText)
                    seen = seen or 0x200000
                }

                0x16 -> {
                    languageName = beginStructure.decodeNullableSerializableElement(desc, 22, String.serializer(), languageName)
                    seen = seen or 0x400000
                }

                0x17 -> {
                    inputCharacterCount = beginStructure.decodeNullableSerializableElement(desc, 23, Int.serializer(), inputCharacterCount)
                    seen = seen or 0x800000
                }

                0x18 -> {
                    inputTextUtf8Count = beginStructure.decodeNullableSerializableElement(desc, 24, Int.serializer(), inputTextUtf8Count)
                    seen = seen or 0x1000000
                }

                0x19 -> {
                    // Unlike most elements, this one is decoded through the non-nullable path with
                    // the companion's AudioSource serializer, matching the unwrapped entry 25 in
                    // childSerializers.
                    audioSource = beginStructure.decodeSerializableElement(desc, 25, childSerializers[25].value as KSerializer<AudioSource>, audioSource)
                    seen = seen or 0x2000000
                }

                0x1a -> {
                    generationMode = beginStructure.decodeStringElement(desc, 26)
                    seen = seen or 0x4000000
                }

                0x1b -> {
                    backgroundId = beginStructure.decodeNullableSerializableElement(desc, 27, String.serializer(), backgroundId)
                    seen = seen or 0x8000000
                }

                0x1c -> {
                    backgroundType = beginStructure.decodeNullableSerializableElement(desc, 28, String.serializer(), backgroundType)
                    seen = seen or 0x10000000
                }

                0x1d -> {
                    backgroundCategory = beginStructure.decodeNullableSerializableElement(desc, 29, String.serializer(), backgroundCategory)
                    seen = seen or 0x20000000
                }

                0x1e -> {
                    hasBgAdjusted = beginStructure.decodeNullableSerializableElement(desc, 30, Boolean.serializer(), hasBgAdjusted)
                    seen = seen or 0x40000000
                }

                0x1f -> {
                    hasPortraitAdjusted = beginStructure.decodeNullableSerializableElement(desc, 0x1f, Boolean.serializer(), hasPortraitAdjusted)
                    // Int.MIN_VALUE is 1 shl 31, the sign bit. The mask is therefore negative
                    // whenever has_portrait_adjusted was read, and it is -1 when all 32 elements
                    // were present.
                    seen = seen or Int.MIN_VALUE
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // Must run after the loop has reached DECODE_DONE so the decoder can close the structure
        // it opened in beginStructure.
        beginStructure.endStructure(desc)
        // After the mask, the arguments follow descriptor index order from uid (0) to
        // hasPortraitAdjusted (31). Reordering them would pair values with the wrong bits.
        return AIAvatarVideoProjectCreateEvent(seen, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, eventType, currentPage, channel, id, avatarId, avatarName, voiceId, projectId, avatarType, videoAspectRatio, videoDuration, inputText, languageName, inputCharacterCount, inputTextUtf8Count, audioSource, generationMode, backgroundId, backgroundType, backgroundCategory, hasBgAdjusted, hasPortraitAdjusted)
    }

    /**
     * The event type has no type parameters, so there are no parameter serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EmptySerializers
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = AIAvatarVideoProjectCreateEvent.serializers
        // There must be exactly one entry per descriptor index, in the same order. Nullable
        // wrappers mark the elements whose locals may hold null, and index 25 is left unwrapped
        // because audio_source is non-nullable.
        return arrayOf(String.serializer().nullable, UserTypeSerializer.nullable, String.serializer().nullable, String.serializer().nullable, String.serializer(), String.serializer(), String.serializer(), String.serializer().nullable, (childSerializers[8].value as KSerializer<Any>).nullable, Int.serializer().nullable, String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer().nullable, String.serializer(), String.serializer().nullable, Long.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Int.serializer().nullable, Int.serializer().nullable, childSerializers[25].value, String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable, Boolean.serializer().nullable)
    }

    /**
     * Opens one structure and writes the base fields first, then indices 14 to 31 in ascending
     * order, closing the structure at the end.
     */
    override fun serialize(encoder: Encoder, value: AIAvatarVideoProjectCreateEvent) {
        val desc = descriptor
        val beginStructure = encoder.beginStructure(desc)
        // BaseUserInfo.write$Self receives the same composite encoder and descriptor, so its
        // elements land in this structure before the event-specific ones.
        BaseUserInfo.`write$Self`(value, beginStructure, desc)
        val childSerializers = AIAvatarVideoProjectCreateEvent.serializers
        // 0x14 is 20, so 0x14 - 6 gives index 14 (avatar_id). The offsets continue up to 0x14 +
        // 0xb = 31 (has_portrait_adjusted).
        beginStructure.encodeStringElement(desc, 0x14 - 6, value.avatarId)
        beginStructure.encodeStringElement(desc, 0x14 - 5, value.avatarName)
        beginStructure.encodeStringElement(desc, 0x14 - 4, value.voiceId)
        // value.taskId is written under index 17, the element named project_id, which deserialize
        // reads into projectId.
        beginStructure.encodeNullableSerializableElement(desc, 0x14 - 3, String.serializer(), value.taskId)
        beginStructure.encodeStringElement(desc, 0x14 - 2, value.avatarType)
        beginStructure.encodeNullableSerializableElement(desc, 0x14 - 1, String.serializer(), value.videoAspectRatio)
        beginStructure.encodeNullableSerializableElement(desc, 0x14, Long.serializer(), value.videoDuration)
        // Kept in a local because it feeds element 21 and both count checks below.
        val inputText = value.inputText
        beginStructure.encodeNullableSerializableElement(desc, 0x14 + 1, String.serializer(), inputText)
        beginStructure.encodeNullableSerializableElement(desc, 0x14 + 2, String.serializer(), value.languageName)
        // Written only if the format encodes defaults or the count differs from inputText's
        // length. For example, with inputText "abc" a count of 3 is omitted, but 4 is written.
        // With null inputText, a null count is omitted.
        if (beginStructure.shouldEncodeElementDefault(desc, 0x14 + 3) || value.inputCharacterCount != inputText?.length) {
            beginStructure.encodeNullableSerializableElement(desc, 0x14 + 3, Int.serializer(), value.inputCharacterCount)
        }
        // Same rule using the UTF-8 byte size. For example, "é" has length 1 but 2 bytes, so a
        // UTF-8 count of 2 is omitted, while a character count of 1 is also omitted by the check
        // above.
        if (beginStructure.shouldEncodeElementDefault(desc, 0x14 + 4) || value.inputTextUtf8Count != (if (inputText == null) null else inputText.toByteArray(Charsets.UTF_8).size)) {
            beginStructure.encodeNullableSerializableElement(desc, 0x14 + 4, Int.serializer(), value.inputTextUtf8Count)
        }
        // Index 0x19 is 25. It is always written, and uses the companion serializer without a
        // nullable wrapper.
        beginStructure.encodeSerializableElement(desc, 0x14 + 5, childSerializers[0x19].value as KSerializer<AudioSource>, value.audioSource)
        beginStructure.encodeStringElement(desc, 0x14 + 6, value.generationMode)
        // This and the four blocks below write their element only when it is non-null, unless the
        // format asks for defaults to be encoded.
        if (beginStructure.shouldEncodeElementDefault(desc, 0x14 + 7) || value.backgroundId != null) {
            beginStructure.encodeNullableSerializableElement(desc, 0x14 + 7, String.serializer(), value.backgroundId)
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 0x14 + 8) || value.backgroundType != null) {
            beginStructure.encodeNullableSerializableElement(desc, 0x14 + 8, String.serializer(), value.backgroundType)
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 0x14 + 9) || value.backgroundCategory != null) {
            beginStructure.encodeNullableSerializableElement(desc, 0x14 + 9, String.serializer(), value.backgroundCategory)
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 0x14 + 0xa) || value.hasBgAdjusted != null) {
            beginStructure.encodeNullableSerializableElement(desc, 0x14 + 0xa, Boolean.serializer(), value.hasBgAdjusted)
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 0x14 + 0xb) || value.hasPortraitAdjusted != null) {
            beginStructure.encodeNullableSerializableElement(desc, 0x14 + 0xb, Boolean.serializer(), value.hasPortraitAdjusted)
        }
        // Closes the structure opened above, after index 31 has been handled.
        beginStructure.endStructure(desc)
    }
}
