/*
 * Converts ScriptMatchResult values to and from kotlinx.serialization encoders, using a
 * hand-written descriptor of 27 snake_case elements. deserialize reads elements in whatever order
 * the decoder yields them and records which indices appeared in a bitmask. It then passes that
 * mask and every value to ScriptMatchResult's constructor. serialize lets BiEvent write the
 * inherited part, then writes indices 14 to 26, leaving out optional elements that hold their
 * sentinel values unless defaults are requested. childSerializers must list one serializer per
 * descriptor index in the same order, and slot 8 is taken from the class's own table.
 */
package unnamed

import com.rennovel.foundation.bi.BiEvent
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.android.bi.ScriptMatchResult
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException

/**
 * As a GeneratedSerializer, it also exposes childSerializers and typeParametersSerializers besides
 * the descriptor, serialize and deserialize.
 */
object ScriptMatchResultSerializer : GeneratedSerializer<ScriptMatchResult> {
    /**
     * Element order fixes the indices used everywhere below: uid is 0 and match_finish_length is
     * 26. The boolean marks an element optional, and session_id, has_avatar, host_character_ratio,
     * project_id and total_character_count are the five marked required. Serial names are
     * snake_case while serialize reads camelCase properties, so a rename must touch both.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.ScriptMatchResult", this, 27).apply {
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
        addElement("session_id", false)
        addElement("has_avatar", false)
        addElement("length", true)
        addElement("host_character_ratio", false)
        addElement("project_id", false)
        addElement("script_completion_ratio", true)
        addElement("skip_count", true)
        addElement("stall_ratio", true)
        addElement("stall_time", true)
        addElement("total_character_count", false)
        addElement("asr_model_md5", true)
        addElement("score", true)
        addElement("match_finish_length", true)
    }

    /**
     * Reads elements until the decoder reports DECODE_DONE, so input order does not matter, and
     * absent elements keep the initial values of their locals.
     */
    override fun deserialize(decoder: Decoder): ScriptMatchResult {
        val descriptor = descriptor
        val dec = decoder.beginStructure(descriptor)
        var index: Int
        // Bit n is set once element n has been read, and all 27 bits fit in an Int. For example,
        // input with only uid and session_id gives 1 + (1 shl 14) = 16385.
        var seen0 = 0
        // These initial values are what the constructor receives for any element missing from the
        // input. They differ from the sentinels serialize compares against, such as -1L for
        // length.
        var uid: String? = null
        var user_type: UserType? = null
        var device_id: String? = null
        var group_name: String? = null
        var version: String = ""
        var timestamp: String = ""
        var platform: String = ""
        var country_name: String? = null
        var user_tags: Set<String>? = null
        var doc_version: Int? = null
        var type: String = ""
        var current_page: String? = null
        var channel: String? = null
        var id: String = ""
        var session_id: String = ""
        var has_avatar: Boolean = false
        var length: Long = 0L
        var host_character_ratio: Double = 0.0
        var project_id: String = ""
        var script_completion_ratio: Double = 0.0
        var skip_count: Int = 0
        var stall_ratio: Double = 0.0
        var stall_time: Long = 0L
        var total_character_count: Int = 0
        var asr_model_md5: String? = null
        var score: Int = 0
        var match_finish_length: Long = 0L
        val childSerializers = ScriptMatchResult.childSerializers
        while (true) {
            index = dec.decodeElementIndex(descriptor)
            when (index) {
                0 -> uid = dec.decodeNullableSerializableElement(descriptor, index, String.serializer(), uid)
                1 -> user_type = dec.decodeNullableSerializableElement(descriptor, index, UserType.serializer(), user_type)
                2 -> device_id = dec.decodeNullableSerializableElement(descriptor, index, String.serializer(), device_id)
                3 -> group_name = dec.decodeNullableSerializableElement(descriptor, index, String.serializer(), group_name)
                // Non-null strings are read directly. If the decoder yields the same index twice,
                // the later value overwrites the local.
                4 -> version = dec.decodeStringElement(descriptor, index)
                5 -> timestamp = dec.decodeStringElement(descriptor, index)
                6 -> platform = dec.decodeStringElement(descriptor, index)
                7 -> country_name = dec.decodeNullableSerializableElement(descriptor, index, String.serializer(), country_name)
                // Only slot 8, the user_tags set serializer, comes from the class's own table. Its
                // entry is read through value and cast to a nullable Set strategy.
                8 -> user_tags = dec.decodeNullableSerializableElement(
                    descriptor,
                    index,
                    childSerializers[8].value as DeserializationStrategy<Set<String>?>,
                    user_tags
                )
                9 -> doc_version = dec.decodeNullableSerializableElement(descriptor, index, Int.serializer(), doc_version)
                10 -> type = dec.decodeStringElement(descriptor, index)
                11 -> current_page = dec.decodeNullableSerializableElement(descriptor, index, String.serializer(), current_page)
                12 -> channel = dec.decodeNullableSerializableElement(descriptor, index, String.serializer(), channel)
                13 -> id = dec.decodeStringElement(descriptor, index)
                14 -> session_id = dec.decodeStringElement(descriptor, index)
                15 -> has_avatar = dec.decodeBooleanElement(descriptor, index)
                16 -> length = dec.decodeLongElement(descriptor, index)
                17 -> host_character_ratio = dec.decodeDoubleElement(descriptor, index)
                18 -> project_id = dec.decodeStringElement(descriptor, index)
                19 -> script_completion_ratio = dec.decodeDoubleElement(descriptor, index)
                20 -> skip_count = dec.decodeIntElement(descriptor, index)
                21 -> stall_ratio = dec.decodeDoubleElement(descriptor, index)
                22 -> stall_time = dec.decodeLongElement(descriptor, index)
                23 -> total_character_count = dec.decodeIntElement(descriptor, index)
                // Index 24 is read with decodeStringElement, matching the encodeStringElement call
                // that writes it in serialize.
                24 -> asr_model_md5 = dec.decodeStringElement(descriptor, index)
                25 -> score = dec.decodeIntElement(descriptor, index)
                26 -> match_finish_length = dec.decodeLongElement(descriptor, index)
                // DECODE_DONE breaks out before the bit update below, so the sentinel never sets a
                // bit. Any other index outside 0 to 26 throws UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
            // Mark the decoded element as present
            seen0 = seen0 or (1 shl index)
        }
        dec.endStructure(descriptor)
        // The seen0 mask comes first, then all 27 values in descriptor index order. Reordering
        // them would assign values to the wrong properties.
        return ScriptMatchResult(
            seen0,
            uid as String?,
            user_type as UserType?,
            device_id as String?,
            group_name as String?,
            version as String,
            timestamp as String,
            platform as String,
            country_name as String?,
            user_tags as Set<String>?,
            doc_version as Int?,
            type as String,
            current_page as String?,
            channel as String?,
            id as String,
            session_id as String,
            has_avatar as Boolean,
            length as Long,
            host_character_ratio as Double,
            project_id as String,
            script_completion_ratio as Double,
            skip_count as Int,
            stall_ratio as Double,
            stall_time as Long,
            total_character_count as Int,
            asr_model_md5 as String?,
            score as Int,
            match_finish_length as Long,
        )
    }

    /**
     * Hands the encoder to BiEvent's write$Self for the inherited elements, then writes this
     * class's elements from index 14 upward in ascending order.
     */
    override fun serialize(encoder: Encoder, value: ScriptMatchResult) {
        val descriptor = descriptor
        val dec = encoder.beginStructure(descriptor)
        BiEvent.`write$Self`(value, dec, descriptor)
        // The required elements 14, 15, 17, 18 and 23 are written unconditionally.
        dec.encodeStringElement(descriptor, 14, value.sessionId)
        dec.encodeBooleanElement(descriptor, 15, value.hasAvatar)
        // Optional elements are skipped when they hold their sentinel, unless the encoder asks for
        // defaults. For example, a length of -1L is omitted while 0L is written, and an omitted
        // element leaves its bit unset when deserialize reads it back.
        if (dec.shouldEncodeElementDefault(descriptor, 16) || value.length != -1L) {
            dec.encodeLongElement(descriptor, 16, value.length)
        }
        dec.encodeDoubleElement(descriptor, 17, value.hostCharacterRatio)
        dec.encodeStringElement(descriptor, 18, value.projectId)
        if (dec.shouldEncodeElementDefault(descriptor, 19) || value.scriptCompletionRatio != -1.0) {
            dec.encodeDoubleElement(descriptor, 19, value.scriptCompletionRatio)
        }
        // skipCount uses 0 as its sentinel, unlike the -1 used by the other numeric elements here.
        if (dec.shouldEncodeElementDefault(descriptor, 20) || value.skipCount != 0) {
            dec.encodeIntElement(descriptor, 20, value.skipCount)
        }
        if (dec.shouldEncodeElementDefault(descriptor, 21) || value.stallRatio != -1.0) {
            dec.encodeDoubleElement(descriptor, 21, value.stallRatio)
        }
        if (dec.shouldEncodeElementDefault(descriptor, 22) || value.stallTime != -1L) {
            dec.encodeLongElement(descriptor, 22, value.stallTime)
        }
        dec.encodeIntElement(descriptor, 23, value.totalCharacterCount)
        // asrModelMd5 is omitted only when it equals the literal string unknown.
        if (dec.shouldEncodeElementDefault(descriptor, 24) || value.asrModelMd5 != "unknown") {
            dec.encodeStringElement(descriptor, 24, value.asrModelMd5)
        }
        if (dec.shouldEncodeElementDefault(descriptor, 25) || value.score != -1) {
            dec.encodeIntElement(descriptor, 25, value.score)
        }
        if (dec.shouldEncodeElementDefault(descriptor, 26) || value.matchFinishLength != -1L) {
            dec.encodeLongElement(descriptor, 26, value.matchFinishLength)
        }
        dec.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }

    /**
     * Must return one serializer per descriptor index, in the same order. The nullable wrappers
     * match the nullable locals in deserialize, and slot 8 is cast to KSerializer<Any> so that
     * nullable can wrap the class's own set serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = ScriptMatchResult.childSerializers
        return arrayOf(
            String.serializer().nullable,
            UserType.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            (childSerializers[8].value as KSerializer<Any>).nullable,
            Int.serializer().nullable,
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer(),
            String.serializer(),
            Boolean.serializer(),
            Long.serializer(),
            Double.serializer(),
            String.serializer(),
            Double.serializer(),
            Int.serializer(),
            Double.serializer(),
            Long.serializer(),
            Int.serializer(),
            String.serializer(),
            Int.serializer(),
            Long.serializer(),
        )
    }
}
