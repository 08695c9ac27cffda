/*
 * Converts MissingAIHoverPermission to and from a kotlinx.serialization structure of 15 named
 * elements. The descriptor fixes each element's name and index, and childSerializers lists a
 * serializer for each index in the same order. deserialize reads elements in whatever order the
 * decoder yields them and records the ones present in a bitmask, which it passes to the
 * constructor. serialize hands the inherited fields to BaseEvent and writes only
 * missing_permissions itself. The serializers for indices 8 and 14 are taken from
 * MissingAIHoverPermission.serializers.
 */
package unnamed

import com.rennovel.foundation.bi.BaseEvent
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.android.bi.MissingAIHoverPermission
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object MissingAIHoverPermissionSerializer : GeneratedSerializer<MissingAIHoverPermission> {
    /**
     * Every element is added with optional set to true, so input may omit any of them; the
     * constructor later learns from the bitmask which ones actually arrived.
     */
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.MissingAIHoverPermission", this, 15).apply {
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
                addElement("missing_permissions", true)
            }

    /**
     * Entries must follow descriptor index order. The nullable wrappers mark which elements accept
     * null, for example uid at 0 is nullable while version at 4 is not.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(String.serializer().nullable, UserTypeSerializer.nullable, String.serializer().nullable, String.serializer().nullable, String.serializer(), String.serializer(), String.serializer(), String.serializer().nullable, MissingAIHoverPermission.serializers[8].value.nullable, Int.serializer().nullable, String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer(), MissingAIHoverPermission.serializers[14].value)

    override fun deserialize(decoder: Decoder): MissingAIHoverPermission {
        // Bit i is set once element i has been read
        var seenMask = 0
        // Each local starts as null, so an element missing from the input stays null and its mask
        // bit stays clear.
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
        var missingPermissions: List<String>? = null

        val dec = decoder.beginStructure(descriptor)
        while (true) {
            // Returns the next element index present in the input, or DECODE_DONE once the
            // structure is exhausted.
            val index = dec.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // The current value is passed as the previous value, so if a key appears twice
                    // the later reading replaces the earlier one.
                    uid = dec.decodeNullableSerializableElement(descriptor, 0, String.serializer(), uid)
                    seenMask = seenMask or 1
                }

                1 -> {
                    userType = dec.decodeNullableSerializableElement(descriptor, 1, UserTypeSerializer, userType)
                    seenMask = seenMask or 2
                }

                2 -> {
                    deviceId = dec.decodeNullableSerializableElement(descriptor, 2, String.serializer(), deviceId)
                    seenMask = seenMask or 4
                }

                3 -> {
                    groupName = dec.decodeNullableSerializableElement(descriptor, 3, String.serializer(), groupName)
                    seenMask = seenMask or 8
                }

                4 -> {
                    // Non-nullable string elements are read directly, so an explicit null for
                    // version, timestamp, platform, type or id fails decoding.
                    version = dec.decodeStringElement(descriptor, 4)
                    seenMask = seenMask or 0x10
                }

                5 -> {
                    timestamp = dec.decodeStringElement(descriptor, 5)
                    seenMask = seenMask or 0x20
                }

                6 -> {
                    platform = dec.decodeStringElement(descriptor, 6)
                    seenMask = seenMask or 0x40
                }

                7 -> {
                    countryName = dec.decodeNullableSerializableElement(descriptor, 7, String.serializer(), countryName)
                    seenMask = seenMask or 0x80
                }

                8 -> {
                    // The cast is needed because the serializer at index 8 is held without its
                    // element type.
                    userTags = dec.decodeNullableSerializableElement(descriptor, 8, MissingAIHoverPermission.serializers[8].value, userTags) as Set<String>?
                    seenMask = seenMask or 0x100
                }

                9 -> {
                    docVersion = dec.decodeNullableSerializableElement(descriptor, 9, Int.serializer(), docVersion)
                    seenMask = seenMask or 0x200
                }

                10 -> {
                    type = dec.decodeStringElement(descriptor, 10)
                    seenMask = seenMask or 0x400
                }

                11 -> {
                    currentPage = dec.decodeNullableSerializableElement(descriptor, 11, String.serializer(), currentPage)
                    seenMask = seenMask or 0x800
                }

                12 -> {
                    channel = dec.decodeNullableSerializableElement(descriptor, 12, String.serializer(), channel)
                    seenMask = seenMask or 0x1000
                }

                13 -> {
                    id = dec.decodeStringElement(descriptor, 13)
                    seenMask = seenMask or 0x2000
                }

                14 -> {
                    // Missing permissions are decoded as non-nullable, unlike the other collection
                    // at index 8.
                    missingPermissions = dec.decodeSerializableElement(descriptor, 14, MissingAIHoverPermission.serializers[14].value, missingPermissions) as List<String>?
                    seenMask = seenMask or 0x4000
                }

                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // The mask tells the constructor which fields were read. For example, input holding only
        // version and type gives 0x10 or 0x400, which is 0x410.
        return MissingAIHoverPermission(seenMask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, missingPermissions)
    }

    override fun serialize(encoder: Encoder, value: MissingAIHoverPermission) {
        val enc: CompositeEncoder = encoder.beginStructure(descriptor)
        // Writes the fields held by the BaseEvent part; of the 15 elements, only index 14 is
        // written directly below.
        BaseEvent.`write$Self`(value, enc, descriptor)
        val missingPermissions: List<String> = value.missingPermissions
        // List equality compares contents, so an empty missingPermissions list is skipped unless
        // the format requests defaults. A list such as ["mic"] is always written.
        if (enc.shouldEncodeElementDefault(descriptor, 14) || missingPermissions != ArrayList<String>()) {
            enc.encodeSerializableElement(descriptor, 14, MissingAIHoverPermission.serializers[14].value, missingPermissions)
        }
        enc.endStructure(descriptor)
    }

    /**
     * The type takes no type parameters, so a shared empty array is returned.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EmptySerializers.array
}
