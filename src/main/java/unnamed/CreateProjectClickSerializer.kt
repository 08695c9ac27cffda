/*
 * Converts CreateProjectClick events to and from kotlinx.serialization formats through a
 * sixteen-element descriptor, and its element indices tie every other member together.
 * childSerializers lists one serializer per index in descriptor order. deserialize reads elements
 * into locals in whatever order the decoder yields them and records each index it sees in a bit
 * mask. serialize hands the shared fields to BaseUserInfo's writer, then writes the last two
 * elements itself. Adding, removing or reordering an element means changing the descriptor, the
 * serializer array, the decoding branches and the constructor call together.
 */
package unnamed

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.android.bi.CreateProjectClick
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object CreateProjectClickSerializer : GeneratedSerializer<CreateProjectClick> {

    /**
     * Element positions follow the order of the addElement calls below, so index 0 is "uid" and
     * index 15 is "user_behavior_tracking_id"; the 16 passed here must equal that count.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.rennovel.vlogger.android.bi.CreateProjectClick", this, 16
    ).apply {
        addElement("uid", isOptional = true)
        addElement("user_type", isOptional = true)
        addElement("device_id", isOptional = true)
        addElement("group_name", isOptional = true)
        addElement("version", isOptional = true)
        addElement("timestamp", isOptional = true)
        addElement("platform", isOptional = true)
        addElement("country_name", isOptional = true)
        addElement("user_tags", isOptional = true)
        addElement("doc_version", isOptional = true)
        addElement("type", isOptional = true)
        addElement("current_page", isOptional = true)
        addElement("channel", isOptional = true)
        addElement("id", isOptional = true)
        // source_page is the only element marked as not optional.
        addElement("source_page", isOptional = false)
        addElement("user_behavior_tracking_id", isOptional = true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        // Entry 8 comes from CreateProjectClick's own serializer list, read through .value, not
        // from a builtin serializer; deserialize reuses the same entry for user_tags.
        val childSerializers = CreateProjectClick.childSerializers
        // Positions must line up with the descriptor. Non-null String serializers sit at indices
        // 4, 5, 6, 10, 13 and 14, which deserialize reads with decodeStringElement, and every
        // other slot is nullable.
        return arrayOf(
            String.serializer().nullable,
            UserTypeSerializer.nullable,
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
            String.serializer().nullable
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): CreateProjectClick {
        val descriptor = descriptor
        // All element reads below go through this composite input, and endStructure must close it
        // once the loop ends.
        val input = decoder.beginStructure(descriptor)
        val childSerializers = CreateProjectClick.childSerializers

        // Each local starts as null and stays null when its element never appears in the input.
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
        var userBehaviorTrackingId: String? = null

        var flag = true
        // Bit i is set once element i has been read, so the mask records presence apart from the
        // value. For input holding only uid and source_page it ends as 1 or 16384 = 16385.
        var bitMask = 0

        while (flag) {
            // The decoder may yield indices in any order. An index outside 0..15 stops decoding
            // with UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                // no more elements
                -1 -> flag = false
                0 -> {
                    // The current value is passed in as the previous one, so a repeated key is
                    // decoded again with what was read before.
                    uid = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), uid)
                    bitMask = bitMask or 1
                }
                1 -> {
                    userType = input.decodeNullableSerializableElement(descriptor, 1, UserTypeSerializer, userType)
                    bitMask = bitMask or 2
                }
                2 -> {
                    deviceId = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), deviceId)
                    bitMask = bitMask or 4
                }
                3 -> {
                    groupName = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), groupName)
                    bitMask = bitMask or 8
                }
                4 -> {
                    // Non-nullable elements use decodeStringElement, which yields a non-null
                    // String.
                    version = input.decodeStringElement(descriptor, 4)
                    bitMask = bitMask or 16
                }
                5 -> {
                    timestamp = input.decodeStringElement(descriptor, 5)
                    bitMask = bitMask or 32
                }
                6 -> {
                    platform = input.decodeStringElement(descriptor, 6)
                    bitMask = bitMask or 64
                }
                7 -> {
                    countryName = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), countryName)
                    bitMask = bitMask or 128
                }
                8 -> {
                    userTags = input.decodeNullableSerializableElement(
                        descriptor, 8, childSerializers[8].value as KSerializer<Set<String>>, userTags
                    )
                    bitMask = bitMask or 256
                }
                9 -> {
                    docVersion = input.decodeNullableSerializableElement(descriptor, 9, Int.serializer(), docVersion)
                    bitMask = bitMask or 512
                }
                10 -> {
                    type = input.decodeStringElement(descriptor, 10)
                    bitMask = bitMask or 1024
                }
                11 -> {
                    currentPage = input.decodeNullableSerializableElement(descriptor, 11, String.serializer(), currentPage)
                    bitMask = bitMask or 2048
                }
                12 -> {
                    channel = input.decodeNullableSerializableElement(descriptor, 12, String.serializer(), channel)
                    bitMask = bitMask or 4096
                }
                13 -> {
                    id = input.decodeStringElement(descriptor, 13)
                    bitMask = bitMask or 8192
                }
                14 -> {
                    sourcePage = input.decodeStringElement(descriptor, 14)
                    bitMask = bitMask or 16384
                }
                15 -> {
                    userBehaviorTrackingId = input.decodeNullableSerializableElement(descriptor, 15, String.serializer(), userBehaviorTrackingId)
                    bitMask = bitMask or 32768
                }
                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(descriptor)
        // The presence mask goes first, followed by the fields in descriptor order; the arguments
        // must follow the constructor's parameter order exactly.
        return CreateProjectClick(
            bitMask,
            uid,
            userType,
            deviceId,
            groupName,
            version,
            timestamp,
            platform,
            countryName,
            userTags,
            docVersion,
            type,
            currentPage,
            channel,
            id,
            sourcePage,
            userBehaviorTrackingId
        )
    }

    override fun serialize(encoder: Encoder, value: CreateProjectClick) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)

        // The base writer gets the same output and descriptor, so the shared fields land in this
        // event's structure ahead of the two fields written below.
        BaseUserInfo.`write$Self`(value, output, descriptor)

        val sourcePage = value.sourcePage
        val userBehaviorTrackingId = value.userBehaviorTrackingId

        // source_page is written on every call, matching its required status in the descriptor.
        output.encodeStringElement(descriptor, 14, sourcePage)

        // user_behavior_tracking_id is written only when the format asks for defaults or when the
        // value differs from what FileNameGenerator.generate() returns at this call.
        if (output.shouldEncodeElementDefault(descriptor, 15) || userBehaviorTrackingId != FileNameGenerator.generate()) {
            output.encodeNullableSerializableElement(descriptor, 15, String.serializer(), userBehaviorTrackingId)
        }

        output.endStructure(descriptor)
    }

    /**
     * CreateProjectClick has no type parameters, so this array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
