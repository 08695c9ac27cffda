/*
 * Reads and writes HomeBannerEvent through an 18-element descriptor, whose indexes tie together
 * the child serializer list, the decode switch and the encode calls. deserialize loops over
 * element indexes until -1, filling one local per index and recording each index it reads as a bit
 * in a mask. The event constructor receives that mask first, followed by all the values. serialize
 * first passes the value to BaseUserInfo, then writes url, event_id, bi_type and source itself.
 * Moving an element means updating the descriptor, d(), both switches and the mask bits together.
 */
package unnamed

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.android.bi.HomeBannerEvent

object HomeBannerEventSerializer : GeneratedSerializer<HomeBannerEvent> {
    /**
     * Only bi_type is added with false, which makes it the one required element; the other 17 are
     * optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.HomeBannerEvent", this, 18).apply {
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
        addElement("url", true)
        addElement("event_id", true)
        addElement("bi_type", false)
        addElement("source", true)
    }

    /**
     * Always returns the shared empty serializer array.
     */
    override fun c(): Array<KSerializer<*>> {
        return EmptySerializers.EMPTY
    }

    /**
     * Lists one serializer per descriptor index, in order. Entries 4, 5, 6, 10, 13, 14, 15 and 16
     * are non-nullable and match the indexes that deserialize reads with decodeStringElement.
     * Index 8 comes from the event's own childSerializers.
     */
    override fun d(): Array<KSerializer<*>> {
        val childSerializers = HomeBannerEvent.childSerializers
        val stringSerializer = StringSerializer
        return arrayOf<KSerializer<*>>(
            stringSerializer.nullable,
            EnumSerializers.userType.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer.nullable,
            (childSerializers[8].value as KSerializer<Any>).nullable,
            IntSerializer.nullable,
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer.nullable
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): HomeBannerEvent {
        val composite = decoder.beginStructure(descriptor)
        val childSerializers = HomeBannerEvent.childSerializers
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
        var url: String? = null
        var eventId: String? = null
        var biType: String? = null
        var source: String? = null
        // bit mask of the elements that were read
        var seen = 0
        var reading = true
        while (reading) {
            // Dispatches on the index returned for each element: -1 ends the loop, and an index
            // outside 0..17 goes to SerializationErrors.unknownField.
            when (val index = composite.w(descriptor)) {
                -1 -> reading = false
                0 -> {
                    // Nullable elements are read with the element serializer and the local's
                    // current value. Each case ORs in bit 1 shl index; for example, uid sets 0x1
                    // and source sets 0x20000.
                    uid = composite.o(descriptor, 0, StringSerializer, uid) as String?
                    seen = seen or 0x1
                }
                1 -> {
                    userType = composite.o(descriptor, 1, EnumSerializers.userType, userType) as UserType?
                    seen = seen or 0x2
                }
                2 -> {
                    deviceId = composite.o(descriptor, 2, StringSerializer, deviceId) as String?
                    seen = seen or 0x4
                }
                3 -> {
                    groupName = composite.o(descriptor, 3, StringSerializer, groupName) as String?
                    seen = seen or 0x8
                }
                4 -> {
                    // Non-nullable strings are read directly, so these locals stay null only when
                    // their index never appears.
                    version = composite.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    timestamp = composite.decodeStringElement(descriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    platform = composite.decodeStringElement(descriptor, 6)
                    seen = seen or 0x40
                }
                7 -> {
                    countryName = composite.o(descriptor, 7, StringSerializer, countryName) as String?
                    seen = seen or 0x80
                }
                8 -> {
                    // The tag set uses the same childSerializers entry as index 8 in d(), cast to
                    // a Set of strings.
                    userTags = composite.o(descriptor, 8, childSerializers[8].value as KSerializer<*>, userTags) as Set<String>?
                    seen = seen or 0x100
                }
                9 -> {
                    docVersion = composite.o(descriptor, 9, IntSerializer, docVersion) as Int?
                    seen = seen or 0x200
                }
                10 -> {
                    type = composite.decodeStringElement(descriptor, 10)
                    seen = seen or 0x400
                }
                11 -> {
                    currentPage = composite.o(descriptor, 11, StringSerializer, currentPage) as String?
                    seen = seen or 0x800
                }
                12 -> {
                    channel = composite.o(descriptor, 12, StringSerializer, channel) as String?
                    seen = seen or 0x1000
                }
                13 -> {
                    id = composite.decodeStringElement(descriptor, 13)
                    seen = seen or 0x2000
                }
                14 -> {
                    url = composite.decodeStringElement(descriptor, 14)
                    seen = seen or 0x4000
                }
                15 -> {
                    eventId = composite.decodeStringElement(descriptor, 15)
                    seen = seen or 0x8000
                }
                16 -> {
                    biType = composite.decodeStringElement(descriptor, 16)
                    seen = seen or 0x10000
                }
                17 -> {
                    source = composite.o(descriptor, 17, StringSerializer, source) as String?
                    seen = seen or 0x20000
                }
                else -> SerializationErrors.unknownField(index)
            }
        }
        // Called only after the loop has consumed every element the decoder offered.
        composite.endStructure(descriptor)
        // The mask goes first. If all 18 elements were read it equals 0x3FFFF, while an input
        // holding only bi_type gives 0x10000.
        return HomeBannerEvent(
            seen, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags,
            docVersion, type, currentPage, channel, id, url, eventId, biType, source
        )
    }

    override fun serialize(encoder: Encoder, value: HomeBannerEvent) {
        val eventId = value.eventId
        val url = value.url
        val composite = encoder.beginStructure(descriptor)
        // BaseUserInfo receives the same value, composite and descriptor before this event's own
        // elements are written.
        BaseUserInfo.`write$Self`(value, composite, descriptor)
        // url and event_id are skipped when they equal "None", unless e(descriptor) returns true.
        // For example, a url of "None" is omitted, while any other url is written at index 14.
        if (composite.e(descriptor) || url != "None") {
            composite.encodeStringElement(descriptor, 14, url)
        }
        if (composite.e(descriptor) || eventId != "None") {
            composite.encodeStringElement(descriptor, 15, eventId)
        }
        val biType = value.biType
        val source = value.source
        // bi_type is written unconditionally, matching its required flag in the descriptor.
        composite.encodeStringElement(descriptor, 16, biType)
        // source is written only when it is non-null or e(descriptor) returns true.
        if (composite.e(descriptor) || source != null) {
            composite.t(descriptor, 17, StringSerializer, source)
        }
        composite.endStructure(descriptor)
    }
}
