/*
 * Converts AIAvatarBgUploadFailure events to and from any kotlinx.serialization format as one flat
 * structure of 17 named elements. The descriptor fixes each element's name and index. serialize
 * hands the first 14 shared user-info elements to BaseUserInfo.`write$Self` and then writes the
 * three event-specific ones. deserialize reads elements in whatever order the decoder yields them,
 * records which ones it saw in a bit mask, and passes that mask with the values to the event's
 * constructor.
 */
package unnamed

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarBgUploadFailure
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object AIAvatarBgUploadFailureSerializer : GeneratedSerializer<AIAvatarBgUploadFailure> {
    /**
     * The indexes assigned here are the ones serialize and deserialize use. Adding, removing or
     * reordering an entry shifts every later index and every mask bit. Only upload_type and
     * failure_reason are marked required, so every other element may be absent from the input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.aiavatar.AIAvatarBgUploadFailure", this, 17).apply {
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
            addElement("upload_type", false)
            addElement("failure_reason", false)
            addElement("reason", true)
        }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = AIAvatarBgUploadFailure.childSerializers
        val string = String.serializer()
        // There is one serializer per element, in descriptor order, and the nullable ones match
        // elements that may hold null. Element 8 reuses the event class's own serializer for
        // user_tags, cast to KSerializer<Any> so it can be wrapped as nullable.
        return arrayOf(
            string.nullable, UserTypeSerializer.nullable,
            string.nullable, string.nullable,
            string, string,
            string, string.nullable,
            (serializers[8].value as KSerializer<Any>).nullable, Int.serializer().nullable,
            string, string.nullable,
            string.nullable, string,
            string, string,
            string,
        )
    }

    override fun serialize(encoder: Encoder, value: AIAvatarBgUploadFailure) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        value.run {
            BaseUserInfo.`write$Self`(this, composite, desc)
            composite.encodeStringElement(desc, 14, uploadType)
            composite.encodeStringElement(desc, 15, failureReason)
            // reason is written from failureReasonDetail only when the format asks for defaults or
            // when the detail differs from failureReason. For example, if failureReason is
            // "timeout" and the detail is also "timeout", element 16 is left out of the output.
            if (composite.shouldEncodeElementDefault(desc, 16) ||
                failureReasonDetail != failureReason
            ) composite.encodeStringElement(desc, 16, failureReasonDetail)
        }
        composite.endStructure(desc)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): AIAvatarBgUploadFailure {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        val serializers = AIAvatarBgUploadFailure.childSerializers
        // Bit i of idx marks element i as read from the input.
        var idx = 0
        var uid: String? = null
        var userType: UserType? = null
        var deviceId: String? = null
        var groupName: String? = null
        var version: String? = null
        var timestamp: String? = null
        var platform: String? = null
        var countryName: String? = null
        var userTags: Set<*>? = null
        var docVersion: Int? = null
        var type: String? = null
        var currentPage: String? = null
        var channel: String? = null
        var id: String? = null
        var uploadType: String? = null
        var failureReason: String? = null
        var reason: String? = null
        // The loop runs until the decoder returns -1 for the end of the structure, and an index
        // outside 0..16 stops it with UnknownFieldException. Nullable elements pass their current
        // value back in, so a repeated key is decoded with the earlier value as its previous
        // value.
        while (true) {
            when (val bit = composite.decodeElementIndex(desc)) {
                0 -> { idx = idx or 0x1; uid = composite.decodeNullableSerializableElement(desc, 0, String.serializer(), uid) }
                1 -> { idx = idx or 0x2; userType = composite.decodeNullableSerializableElement(desc, 1, UserTypeSerializer, userType) }
                2 -> { idx = idx or 0x4; deviceId = composite.decodeNullableSerializableElement(desc, 2, String.serializer(), deviceId) }
                3 -> { idx = idx or 0x8; groupName = composite.decodeNullableSerializableElement(desc, 3, String.serializer(), groupName) }
                4 -> { idx = idx or 0x10; version = composite.decodeStringElement(desc, 4) }
                5 -> { idx = idx or 0x20; timestamp = composite.decodeStringElement(desc, 5) }
                6 -> { idx = idx or 0x40; platform = composite.decodeStringElement(desc, 6) }
                7 -> { idx = idx or 0x80; countryName = composite.decodeNullableSerializableElement(desc, 7, String.serializer(), countryName) }
                8 -> { idx = idx or 0x100; userTags = composite.decodeNullableSerializableElement(desc, 8, serializers[8].value as KSerializer<Set<*>>, userTags) }
                9 -> { idx = idx or 0x200; docVersion = composite.decodeNullableSerializableElement(desc, 9, Int.serializer(), docVersion) }
                10 -> { idx = idx or 0x400; type = composite.decodeStringElement(desc, 10) }
                11 -> { idx = idx or 0x800; currentPage = composite.decodeNullableSerializableElement(desc, 11, String.serializer(), currentPage) }
                12 -> { idx = idx or 0x1000; channel = composite.decodeNullableSerializableElement(desc, 12, String.serializer(), channel) }
                13 -> { idx = idx or 0x2000; id = composite.decodeStringElement(desc, 13) }
                14 -> { idx = idx or 0x4000; uploadType = composite.decodeStringElement(desc, 14) }
                15 -> { idx = idx or 0x8000; failureReason = composite.decodeStringElement(desc, 15) }
                16 -> { idx = idx or 0x10000; reason = composite.decodeStringElement(desc, 16) }
                -1 -> break
                else -> throw UnknownFieldException(bit)
            }
        }
        composite.endStructure(desc)
        // Elements that were never seen stay null here, and the mask tells the constructor which
        // elements were present. For example, an input holding only upload_type and failure_reason
        // gives idx 0x4000 or 0x8000, which is 0xC000.
        return AIAvatarBgUploadFailure(
            idx, uid, userType, deviceId, groupName, version, timestamp, platform,
            countryName, userTags, docVersion, type, currentPage, channel, id, uploadType, failureReason, reason
        )
    }

    /**
     * The event type takes no type parameters, so this array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()
}
