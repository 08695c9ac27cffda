/*
 * Converts ShareSettings to and from any kotlinx.serialization format by implementing
 * GeneratedSerializer with sixteen optional elements. The descriptor fixes each element's serial
 * name and index, and childSerializers gives the serializer for each index. Deserialize and
 * serialize both address elements by those indexes, so all three must keep the same order.
 * Decoding collects elements in whatever order the input yields them, records each in a bit mask
 * and builds the object through a constructor that takes the mask. Encoding hands the value to
 * BaseUserInfo.`write$Self` and then writes the two share fields itself.
 */
package unnamed

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.android.bi.ShareSettings
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Both opt-ins cover the internal and experimental kotlinx.serialization APIs used below,
 * GeneratedSerializer among them.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ShareSettingsSerializer : GeneratedSerializer<ShareSettings> {
    /**
     * Each element's index is its position in this list, from 0 for uid to 15 for share_url, and
     * every element is declared optional.
     */
    override val descriptor: SerialDescriptor = run {
        val children = childSerializers()
        buildClassSerialDescriptor("com.rennovel.vlogger.android.bi.ShareSettings") {
            element("uid", children[0].descriptor, isOptional = true)
            element("user_type", children[1].descriptor, isOptional = true)
            element("device_id", children[2].descriptor, isOptional = true)
            element("group_name", children[3].descriptor, isOptional = true)
            element("version", children[4].descriptor, isOptional = true)
            element("timestamp", children[5].descriptor, isOptional = true)
            element("platform", children[6].descriptor, isOptional = true)
            element("country_name", children[7].descriptor, isOptional = true)
            element("user_tags", children[8].descriptor, isOptional = true)
            element("doc_version", children[9].descriptor, isOptional = true)
            element("type", children[10].descriptor, isOptional = true)
            element("current_page", children[11].descriptor, isOptional = true)
            element("channel", children[12].descriptor, isOptional = true)
            element("id", children[13].descriptor, isOptional = true)
            element("share_scene", children[14].descriptor, isOptional = true)
            element("share_url", children[15].descriptor, isOptional = true)
        }
    }

    /**
     * ShareSettings has no type parameters, so this array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> {
        // The entries line up with the descriptor. Indexes 4, 5, 6, 10, 13, 14 and 15 are plain
        // strings, matching the decodeStringElement reads in deserialize, and the rest are
        // nullable. Element 8 comes from ShareSettings.childSerializers and is cast to a Set
        // serializer.
        val childSerializers = ShareSettings.childSerializers
        val string = String.serializer()
        return arrayOf<KSerializer<*>>(
            string.nullable,
            UserType.serializer().nullable,
            string.nullable,
            string.nullable,
            string,
            string,
            string,
            string.nullable,
            (childSerializers[8].value as KSerializer<Set<*>>).nullable,
            Int.serializer().nullable,
            string,
            string.nullable,
            string.nullable,
            string,
            string,
            string,
        )
    }

    override fun deserialize(decoder: Decoder): ShareSettings {
        val input = decoder.beginStructure(descriptor)
        val childSerializers = ShareSettings.childSerializers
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
        // The two share fields start as empty strings, which is also the value stored when they
        // are absent.
        var shareScene = ""
        var shareUrl = ""
        // Bit n is set once element n has been read
        var seen = 0
        var reading = true
        while (reading) {
            // Returns element indexes in input order, possibly skipping some, until DECODE_DONE.
            // An index outside 0..15 raises UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    uid = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), uid)
                    // Element n sets bit 1 shl n, so element 4 sets 0x10 and element 15 sets
                    // 0x8000. Input holding only version and share_url leaves seen at 0x8010.
                    seen = seen or 0x1
                }
                1 -> {
                    userType = input.decodeNullableSerializableElement(descriptor, 1, UserType.serializer(), userType)
                    seen = seen or 0x2
                }
                2 -> {
                    deviceId = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), deviceId)
                    seen = seen or 0x4
                }
                3 -> {
                    groupName = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), groupName)
                    seen = seen or 0x8
                }
                4 -> {
                    version = input.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    timestamp = input.decodeStringElement(descriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    platform = input.decodeStringElement(descriptor, 6)
                    seen = seen or 0x40
                }
                7 -> {
                    countryName = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), countryName)
                    seen = seen or 0x80
                }
                8 -> {
                    // Uses the same ShareSettings.childSerializers entry as childSerializers, so
                    // both sides agree on this element's format.
                    userTags = input.decodeNullableSerializableElement(
                        descriptor,
                        8,
                        childSerializers[8].value as KSerializer<Set<*>>,
                        userTags,
                    )
                    seen = seen or 0x100
                }
                9 -> {
                    docVersion = input.decodeNullableSerializableElement(descriptor, 9, Int.serializer(), docVersion)
                    seen = seen or 0x200
                }
                10 -> {
                    type = input.decodeStringElement(descriptor, 10)
                    seen = seen or 0x400
                }
                11 -> {
                    currentPage = input.decodeNullableSerializableElement(descriptor, 11, String.serializer(), currentPage)
                    seen = seen or 0x800
                }
                12 -> {
                    channel = input.decodeNullableSerializableElement(descriptor, 12, String.serializer(), channel)
                    seen = seen or 0x1000
                }
                13 -> {
                    id = input.decodeStringElement(descriptor, 13)
                    seen = seen or 0x2000
                }
                14 -> {
                    shareScene = input.decodeStringElement(descriptor, 14)
                    seen = seen or 0x4000
                }
                15 -> {
                    shareUrl = input.decodeStringElement(descriptor, 15)
                    seen = seen or 0x8000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Called once every element is read, closing the structure opened by beginStructure.
        input.endStructure(descriptor)
        // The constructor receives the mask and elements 0 to 13. share_scene and share_url are
        // not among its arguments, so they are assigned afterwards.
        val settings = ShareSettings(
            seen, uid, userType, deviceId, groupName, version, timestamp, platform,
            countryName, userTags, docVersion, type, currentPage, channel, id,
        )
        // A clear bit 14 or 15 stores an empty string, the same value the local starts with, so an
        // absent share field reads back as empty.
        settings.shareScene = if ((seen and 0x4000) == 0) "" else shareScene
        settings.shareUrl = if ((seen and 0x8000) == 0) "" else shareUrl
        return settings
    }

    override fun serialize(encoder: Encoder, value: ShareSettings) {
        // Both share fields are read before the structure is opened. The rest of the value is
        // written by BaseUserInfo.`write$Self` into the same output and descriptor.
        val shareUrl = value.shareUrl
        val shareScene = value.shareScene
        val output = encoder.beginStructure(descriptor)
        BaseUserInfo.`write$Self`(value, output, descriptor)
        // A share field is written when the format asks for defaults or when it differs from the
        // empty default. With defaults off, an empty share_scene is left out, and decoding
        // restores it as empty.
        if (output.shouldEncodeElementDefault(descriptor, 14) || shareScene != "") {
            output.encodeStringElement(descriptor, 14, shareScene)
        }
        if (output.shouldEncodeElementDefault(descriptor, 15) || shareUrl != "") {
            output.encodeStringElement(descriptor, 15, shareUrl)
        }
        output.endStructure(descriptor)
    }
}
