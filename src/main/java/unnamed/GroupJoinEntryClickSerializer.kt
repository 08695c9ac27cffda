/*
 * Converts GroupJoinEntryClick to and from any kotlinx.serialization format. The descriptor fixes
 * fifteen element names and their indices, and childSerializers gives one serializer per index in
 * the same order. deserialize reads elements in whatever order the decoder yields them, marks each
 * index read in a bit mask and passes the mask and values to the event's constructor. serialize
 * lets BiEvent write its elements into the same structure and then adds source_page itself.
 */
package unnamed

import com.rennovel.foundation.bi.BiEvent
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.android.bi.GroupJoinEntryClick
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object GroupJoinEntryClickSerializer : GeneratedSerializer<GroupJoinEntryClick> {

    /**
     * Each addElement call takes the next index, so this order defines the numbers matched in
     * deserialize and the bits of the seen mask; true marks every element optional, so input may
     * omit it.
     */
    override val descriptor = PluginGeneratedSerialDescriptor(
        "com.rennovel.vlogger.android.bi.GroupJoinEntryClick",
        this,
        15
    ).apply {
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
        addElement("source_page", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> {
        // Entries are Lazy holders; only index 8, user_tags, is read here, and .value builds its
        // Set<String> serializer on first use.
        val childSerializers = GroupJoinEntryClick.childSerializers
        // Order must match the descriptor. Indices 4 version, 5 timestamp, 6 platform, 10 type, 13
        // id and 14 source_page use non-null String serializers, matching decodeStringElement
        // below; the other nine accept null.
        return arrayOf(
            String.serializer().nullable,
            UserTypeSerializer.nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            (childSerializers[8].value as KSerializer<Set<String>>).nullable,
            Int.serializer().nullable,
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer(),
            String.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): GroupJoinEntryClick {
        val compositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = GroupJoinEntryClick.childSerializers
        // Seen mask: element i sets bit 1 shl i. Input with only uid, version and id gives 1 or 16
        // or 8192 = 8209; with all fifteen elements it is 32767.
        var index = 0
        // Every local starts null, so an element missing from input reaches the constructor as
        // null with its bit clear.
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
        var sourcePage: String? = null
        var loop = true
        while (loop) {
            // The decoder returns the next element's descriptor index, or -1 once the structure
            // ends; an index outside 0..14 throws UnknownFieldException. A repeated element is
            // read again and overwrites its local.
            when (val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> {
                    // The current value is passed as the previous one, which the decoder may merge
                    // with or replace.
                    uid = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), uid)
                    index = index or 1
                }

                1 -> {
                    userType = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        UserTypeSerializer,
                        userType
                    )
                    index = index or 2
                }

                2 -> {
                    deviceId = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), deviceId)
                    index = index or 4
                }

                3 -> {
                    groupName = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), groupName)
                    index = index or 8
                }

                4 -> {
                    // String-only elements use decodeStringElement, so unlike the nullable ones
                    // they take no null from input.
                    version = compositeDecoder.decodeStringElement(descriptor, 4)
                    index = index or 16
                }

                5 -> {
                    timestamp = compositeDecoder.decodeStringElement(descriptor, 5)
                    index = index or 32
                }

                6 -> {
                    platform = compositeDecoder.decodeStringElement(descriptor, 6)
                    index = index or 64
                }

                7 -> {
                    countryName = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        String.serializer(),
                        countryName
                    )
                    index = index or 128
                }

                8 -> {
                    // Uses the same lazily built serializer that childSerializers returns for
                    // index 8.
                    userTags = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        8,
                        childSerializers[8].value as KSerializer<Set<String>>,
                        userTags
                    )
                    index = index or 256
                }

                9 -> {
                    docVersion = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        9,
                        Int.serializer(),
                        docVersion
                    )
                    index = index or 512
                }

                10 -> {
                    type = compositeDecoder.decodeStringElement(descriptor, 10)
                    index = index or 1024
                }

                11 -> {
                    currentPage = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        11,
                        String.serializer(),
                        currentPage
                    )
                    index = index or 2048
                }

                12 -> {
                    channel = compositeDecoder.decodeNullableSerializableElement(descriptor, 12, String.serializer(), channel)
                    index = index or 4096
                }

                13 -> {
                    id = compositeDecoder.decodeStringElement(descriptor, 13)
                    index = index or 8192
                }

                14 -> {
                    sourcePage = compositeDecoder.decodeStringElement(descriptor, 14)
                    index = index or 16384
                }

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        // Closes the structure begun above; the event is built only after it.
        compositeDecoder.endStructure(descriptor)
        // The mask goes in as seen1 beside the raw locals, telling an element read as null apart
        // from one never read, since both arrive here as null.
        return GroupJoinEntryClick(
            seen1 = index,
            uid = uid,
            userType = userType,
            deviceId = deviceId,
            groupName = groupName,
            version = version,
            timestamp = timestamp,
            platform = platform,
            countryName = countryName,
            userTags = userTags,
            docVersion = docVersion,
            type = type,
            currentPage = currentPage,
            channel = channel,
            id = id,
            sourcePage = sourcePage
        )
    }

    override fun serialize(encoder: Encoder, value: GroupJoinEntryClick) {
        // The value written as source_page comes from the entrySource property.
        val sourcePage = value.entrySource
        val compositeEncoder = encoder.beginStructure(descriptor)
        // BiEvent.write$Self writes its elements into this same encoder and descriptor;
        // source_page is appended afterwards.
        BiEvent.`write$Self`(value, compositeEncoder, descriptor)
        // A source_page equal to "unknown" is skipped unless the encoder asks for defaults. For
        // example, entrySource "unknown" with defaults off leaves element 14 out, and decoding
        // that output leaves bit 16384 clear.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 14) || sourcePage != "unknown") {
            compositeEncoder.encodeStringElement(descriptor, 14, sourcePage)
        }
        compositeEncoder.endStructure(descriptor)
    }
}
