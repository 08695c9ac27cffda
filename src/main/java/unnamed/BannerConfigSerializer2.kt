/*
 * Converts BannerConfig to and from any kotlinx.serialization format by listing its 29 elements by
 * hand in a fixed index order. The descriptor gives each wire key an index. serialize writes
 * properties under those indices, childSerializers reports the serializer for each index, and
 * deserialize accepts indices in whatever order the decoder yields them. Every element is
 * optional, so deserialize records in a bit mask which indices appeared and hands that mask to the
 * BannerConfig constructor with the collected values. The descriptor, the childSerializers array
 * and both index ladders must stay aligned index for index, or values land in the wrong
 * properties.
 */
package unnamed

import com.rennovel.foundation.network.response.ContentType
import com.rennovel.foundation.network.response.ReceiveTrigger
import com.rennovel.foundation.network.response.VipType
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
import java.util.Date

/**
 * Opt-in is required because GeneratedSerializer and PluginGeneratedSerialDescriptor are internal
 * kotlinx.serialization APIs.
 */
@OptIn(InternalSerializationApi::class)
object BannerConfigSerializer2 : GeneratedSerializer<BannerConfig> {

    /**
     * The order of the addElement calls fixes the indices used everywhere else, from
     * "action_config" at 0 to "display_delay_sec" at 28, and the 29 passed to the constructor must
     * equal the number of calls. The second argument marks each element optional, so input may
     * omit any key. Properties bind to keys by index and not by name; for example, index 1,
     * "action_type", carries imageUrl.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.BannerConfig", this, 29).apply {
        addElement("action_config", true)
        addElement("action_type", true)
        addElement("active", true)
        addElement("allowed_times", true)
        addElement("config_id", true)
        addElement("receive_trigger", true)
        addElement("type", true)
        addElement("event_type", true)
        addElement("ended_at", true)
        addElement("event_id", true)
        addElement("event_name", true)
        addElement("icon", true)
        addElement("minimal_interval_hours", true)
        addElement("minimal_interval_sec", true)
        addElement("new_user", true)
        addElement("poster", true)
        addElement("poster_width", true)
        addElement("poster_height", true)
        addElement("started_at", true)
        addElement("support_platform", true)
        addElement("supported_platform", true)
        addElement("weight", true)
        addElement("subtitle", true)
        addElement("membership_tier", true)
        addElement("content_type", true)
        addElement("bi_type", true)
        addElement("end_time", true)
        addElement("display_duration_sec", true)
        addElement("display_delay_sec", true)
    }

    /**
     * Each element is written only when the format forces defaults through
     * shouldEncodeElementDefault or when the property differs from the value compared in its
     * condition, so properties holding that value are left out of the output.
     */
    override fun serialize(encoder: Encoder, value: BannerConfig) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        // Indices 19, 20 and 24 take their serializers from BannerConfig.childSerializers, read
        // through .value and cast to KSerializer<Any?> so they accept the property value as given.
        val childSers = BannerConfig.childSerializers

        // Nullable elements are compared against null: a null link is skipped unless defaults are
        // forced, in which case it is written as an explicit null.
        if (output.shouldEncodeElementDefault(desc, 0) || value.link != null) {
            output.encodeNullableSerializableElement(desc, 0, ActionConfigSerializer, value.link)
        }
        if (output.shouldEncodeElementDefault(desc, 1) || (value.imageUrl != "")) {
            output.encodeStringElement(desc, 1, value.imageUrl)
        }
        // active is compared against 1 rather than 0, so a value of 0 is written and a value of 1
        // is omitted.
        if (output.shouldEncodeElementDefault(desc, 2) || value.active != 1) {
            output.encodeIntElement(desc, 2, value.active)
        }
        if (output.shouldEncodeElementDefault(desc, 3) || value.allowedTimes != 0) {
            output.encodeIntElement(desc, 3, value.allowedTimes)
        }
        if (output.shouldEncodeElementDefault(desc, 4) || (value.linkUrl != "")) {
            output.encodeStringElement(desc, 4, value.linkUrl)
        }
        // trigger is non-nullable and is encoded with OnClickReceiveTrigger; it is written only
        // when it is not ReceiveTrigger.OnClick.
        if (output.shouldEncodeElementDefault(desc, 5) || value.trigger != ReceiveTrigger.OnClick) {
            output.encodeSerializableElement(desc, 5, OnClickReceiveTrigger, value.trigger)
        }
        if (output.shouldEncodeElementDefault(desc, 6) || (value.source != "")) {
            output.encodeStringElement(desc, 6, value.source)
        }
        if (output.shouldEncodeElementDefault(desc, 7) || (value.subtitle != "")) {
            output.encodeStringElement(desc, 7, value.subtitle)
        }
        if (output.shouldEncodeElementDefault(desc, 8) || value.endedAt != null) {
            output.encodeNullableSerializableElement(desc, 8, DateSerializer, value.endedAt)
        }
        if (output.shouldEncodeElementDefault(desc, 9) || (value.eventId != "")) {
            output.encodeStringElement(desc, 9, value.eventId)
        }
        if (output.shouldEncodeElementDefault(desc, 10) || (value.eventName != "")) {
            output.encodeStringElement(desc, 10, value.eventName)
        }
        if (output.shouldEncodeElementDefault(desc, 11) || value.label != null) {
            output.encodeNullableSerializableElement(desc, 11, String.serializer(), value.label)
        }
        if (output.shouldEncodeElementDefault(desc, 12) || value.priority != 0) {
            output.encodeIntElement(desc, 12, value.priority)
        }
        if (output.shouldEncodeElementDefault(desc, 13) || value.position != 0) {
            output.encodeIntElement(desc, 13, value.position)
        }
        if (output.shouldEncodeElementDefault(desc, 14) || value.level != 0) {
            output.encodeIntElement(desc, 14, value.level)
        }
        if (output.shouldEncodeElementDefault(desc, 15) || (value.code != "")) {
            output.encodeStringElement(desc, 15, value.code)
        }
        if (output.shouldEncodeElementDefault(desc, 16) || value.clicks != 0) {
            output.encodeIntElement(desc, 16, value.clicks)
        }
        if (output.shouldEncodeElementDefault(desc, 17) || value.impressions != 0) {
            output.encodeIntElement(desc, 17, value.impressions)
        }
        if (output.shouldEncodeElementDefault(desc, 18) || value.startedAt != null) {
            output.encodeNullableSerializableElement(desc, 18, DateSerializer, value.startedAt)
        }
        if (output.shouldEncodeElementDefault(desc, 19) || value.platforms != null) {
            // These entries must be the same ones that sit at indices 19, 20 and 24 in
            // childSerializers and deserialize.
            output.encodeNullableSerializableElement(desc, 19, childSers[19].value as KSerializer<Any?>, value.platforms)
        }
        if (output.shouldEncodeElementDefault(desc, 20) || value.extraPlatforms != null) {
            output.encodeNullableSerializableElement(desc, 20, childSers[20].value as KSerializer<Any?>, value.extraPlatforms)
        }
        if (output.shouldEncodeElementDefault(desc, 21) || value.weight != 0) {
            output.encodeIntElement(desc, 21, value.weight)
        }
        if (output.shouldEncodeElementDefault(desc, 22) || value.coverUrl != null) {
            output.encodeNullableSerializableElement(desc, 22, String.serializer(), value.coverUrl)
        }
        if (output.shouldEncodeElementDefault(desc, 23) || value.vipType != null) {
            output.encodeNullableSerializableElement(desc, 23, VipTypeSerializer, value.vipType)
        }
        if (output.shouldEncodeElementDefault(desc, 24) || value.contentType != null) {
            output.encodeNullableSerializableElement(desc, 24, childSers[24].value as KSerializer<Any?>, value.contentType)
        }
        if (output.shouldEncodeElementDefault(desc, 25) || value.tag != null) {
            output.encodeNullableSerializableElement(desc, 25, String.serializer(), value.tag)
        }
        if (output.shouldEncodeElementDefault(desc, 26) || value.expiresAt != null) {
            output.encodeNullableSerializableElement(desc, 26, Long.serializer(), value.expiresAt)
        }
        if (output.shouldEncodeElementDefault(desc, 27) || value.sequence != 0) {
            output.encodeIntElement(desc, 27, value.sequence)
        }
        if (output.shouldEncodeElementDefault(desc, 28) || value.groupId != null) {
            output.encodeNullableSerializableElement(desc, 28, Int.serializer(), value.groupId)
        }
        // endStructure follows the last element so the encoder can close the object.
        output.endStructure(desc)
    }

    /**
     * BannerConfig takes no type parameters, so there are no argument serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Position n of the returned array must match descriptor element n and the serializer used for
     * index n in serialize and deserialize, 29 entries in all. An entry is nullable wherever the
     * property can hold null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSers = BannerConfig.childSerializers
        val stringSerializer = String.serializer()
        val intSerializer = Int.serializer()
        return arrayOf(
            ActionConfigSerializer.nullable,
            stringSerializer,
            intSerializer,
            intSerializer,
            stringSerializer,
            OnClickReceiveTrigger,
            stringSerializer,
            stringSerializer,
            DateSerializer.nullable,
            stringSerializer,
            stringSerializer,
            stringSerializer.nullable,
            intSerializer,
            intSerializer,
            intSerializer,
            stringSerializer,
            intSerializer,
            intSerializer,
            DateSerializer.nullable,
            (childSers[19].value as KSerializer<Any>).nullable,
            (childSers[20].value as KSerializer<Any>).nullable,
            intSerializer,
            stringSerializer.nullable,
            VipTypeSerializer.nullable,
            (childSers[24].value as KSerializer<Any>).nullable,
            stringSerializer.nullable,
            Long.serializer().nullable,
            intSerializer,
            intSerializer.nullable
        )
    }

    /**
     * Reads elements until decodeElementIndex returns -1, CompositeDecoder.DECODE_DONE, then
     * builds BannerConfig from the collected locals and the mask of indices seen.
     */
    override fun deserialize(decoder: Decoder): BannerConfig {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        val childSers = BannerConfig.childSerializers

        // These starting values are placeholders; setMask, not these values, records which
        // elements were actually read.
        var link: ActionConfig? = null
        var imageUrl: String? = null
        var active = 0
        var allowedTimes = 0
        var linkUrl: String? = null
        var trigger: ReceiveTrigger? = null
        var source: String? = null
        var subtitle: String? = null
        var endedAt: Date? = null
        var eventId: String? = null
        var eventName: String? = null
        var label: String? = null
        var priority = 0
        var position = 0
        var level = 0
        var code: String? = null
        var clicks = 0
        var impressions = 0
        var startedAt: Date? = null
        var platforms: List<*>? = null
        var extraPlatforms: Set<*>? = null
        var weight = 0
        var coverUrl: String? = null
        var vipType: VipType? = null
        var contentType: ContentType? = null
        var tag: String? = null
        var expiresAt: Long? = null
        var sequence = 0
        var groupId: Int? = null

        // Bit n is set once element n has been read. Index 5 sets 32, which is 1 shl 5, and
        // reading indices 0, 2 and 28 leaves 1 + 4 + 268435456 = 268435461. With 29 elements the
        // highest bit is 1 shl 28, which still fits in an Int.
        var setMask = 0
        var complete = true

        while (complete) {
            val index = input.decodeElementIndex(desc)
            // setBit is reset to 0 on every pass, so the -1 branch adds nothing to the mask.
            var setBit = 0
            // Any index outside 0..28 other than -1 raises UnknownFieldException.
            when (index) {
                -1 -> {
                    complete = false
                }
                0 -> {
                    // Nullable and object elements pass the value held so far as the previousValue
                    // argument of the decode call.
                    link = input.decodeNullableSerializableElement(desc, 0, ActionConfigSerializer, link)
                    setBit = 1
                }
                1 -> {
                    // A non-null string local such as imageUrl stays null only when its key never
                    // appears; every read stores a value.
                    imageUrl = input.decodeStringElement(desc, 1)
                    setBit = 2
                }
                2 -> {
                    active = input.decodeIntElement(desc, 2)
                    setBit = 4
                }
                3 -> {
                    allowedTimes = input.decodeIntElement(desc, 3)
                    setBit = 8
                }
                4 -> {
                    linkUrl = input.decodeStringElement(desc, 4)
                    setBit = 16
                }
                5 -> {
                    // trigger uses the non-nullable decodeSerializableElement with
                    // OnClickReceiveTrigger, which matches the non-null entry at index 5 in
                    // childSerializers.
                    trigger = input.decodeSerializableElement(desc, 5, OnClickReceiveTrigger, trigger)
                    setBit = 32
                }
                6 -> {
                    source = input.decodeStringElement(desc, 6)
                    setBit = 64
                }
                7 -> {
                    subtitle = input.decodeStringElement(desc, 7)
                    setBit = 128
                }
                8 -> {
                    endedAt = input.decodeNullableSerializableElement(desc, 8, DateSerializer, endedAt)
                    setBit = 256
                }
                9 -> {
                    eventId = input.decodeStringElement(desc, 9)
                    setBit = 512
                }
                10 -> {
                    eventName = input.decodeStringElement(desc, 10)
                    setBit = 1024
                }
                11 -> {
                    label = input.decodeNullableSerializableElement(desc, 11, String.serializer(), label)
                    setBit = 2048
                }
                12 -> {
                    priority = input.decodeIntElement(desc, 12)
                    setBit = 4096
                }
                13 -> {
                    position = input.decodeIntElement(desc, 13)
                    setBit = 8192
                }
                14 -> {
                    level = input.decodeIntElement(desc, 14)
                    setBit = 16384
                }
                15 -> {
                    code = input.decodeStringElement(desc, 15)
                    setBit = 32768
                }
                16 -> {
                    clicks = input.decodeIntElement(desc, 16)
                    setBit = 65536
                }
                17 -> {
                    impressions = input.decodeIntElement(desc, 17)
                    setBit = 131072
                }
                18 -> {
                    startedAt = input.decodeNullableSerializableElement(desc, 18, DateSerializer, startedAt)
                    setBit = 262144
                }
                19 -> {
                    // The untyped entries are cast to each local's type: index 19 is stored as a
                    // List and index 20 as a Set.
                    platforms = input.decodeNullableSerializableElement(desc, 19, childSers[19].value as KSerializer<List<*>?>, platforms)
                    setBit = 524288
                }
                20 -> {
                    extraPlatforms = input.decodeNullableSerializableElement(desc, 20, childSers[20].value as KSerializer<Set<*>?>, extraPlatforms)
                    setBit = 1048576
                }
                21 -> {
                    weight = input.decodeIntElement(desc, 21)
                    setBit = 2097152
                }
                22 -> {
                    coverUrl = input.decodeNullableSerializableElement(desc, 22, String.serializer(), coverUrl)
                    setBit = 4194304
                }
                23 -> {
                    vipType = input.decodeNullableSerializableElement(desc, 23, VipTypeSerializer, vipType)
                    setBit = 8388608
                }
                24 -> {
                    contentType = input.decodeNullableSerializableElement(desc, 24, childSers[24].value as KSerializer<ContentType?>, contentType)
                    setBit = 16777216
                }
                25 -> {
                    tag = input.decodeNullableSerializableElement(desc, 25, String.serializer(), tag)
                    setBit = 33554432
                }
                26 -> {
                    expiresAt = input.decodeNullableSerializableElement(desc, 26, Long.serializer(), expiresAt)
                    setBit = 67108864
                }
                27 -> {
                    sequence = input.decodeIntElement(desc, 27)
                    setBit = 134217728
                }
                28 -> {
                    groupId = input.decodeNullableSerializableElement(desc, 28, Int.serializer(), groupId)
                    setBit = 268435456
                }
                else -> throw UnknownFieldException(index)
            }
            // The mask is built with or, so a key that repeats leaves its bit set just once.
            setMask = setMask or setBit
        }
        // endStructure runs only after DECODE_DONE, when the decoder has consumed every element.
        input.endStructure(desc)
        // The mask comes first, followed by the 29 values in descriptor order, including
        // placeholders for absent elements whose bits are clear.
        return BannerConfig(
            setMask,
            link, imageUrl, active, allowedTimes, linkUrl, trigger,
            source, subtitle, endedAt, eventId, eventName, label,
            priority, position, level, code, clicks, impressions,
            startedAt, platforms, extraPlatforms, weight, coverUrl, vipType,
            contentType, tag, expiresAt, sequence, groupId
        )
    }
}
