/*
 * Converts LinkUploadFailure to and from a 16-element structure with kotlinx.serialization. The
 * descriptor fixes each element's index and name, childSerializers gives the serializer for each
 * index, and deserialize and serialize must keep that same numbering. Decoding takes elements in
 * whatever order the decoder reports them, records each index in a seen bitmask, and passes the
 * mask with all values to the LinkUploadFailure constructor. Encoding leaves most elements to
 * BiEvent.write$Self and writes fail_reason and reason itself.
 */
package unnamed

import com.rennovel.foundation.bi.BiEvent
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.android.bi.airemoval.LinkUploadFailure
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object LinkUploadFailureSerializer : GeneratedSerializer<LinkUploadFailure> {
    override val descriptor: SerialDescriptor

    init {
        // The second addElement argument marks an element optional; fail_reason is the only one
        // marked required.
        val pluginDescriptor = PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.airemoval.LinkUploadFailure", this, 16)
        pluginDescriptor.addElement("uid", true)
        pluginDescriptor.addElement("user_type", true)
        pluginDescriptor.addElement("device_id", true)
        pluginDescriptor.addElement("group_name", true)
        pluginDescriptor.addElement("version", true)
        pluginDescriptor.addElement("timestamp", true)
        pluginDescriptor.addElement("platform", true)
        pluginDescriptor.addElement("country_name", true)
        pluginDescriptor.addElement("user_tags", true)
        pluginDescriptor.addElement("doc_version", true)
        pluginDescriptor.addElement("type", true)
        pluginDescriptor.addElement("current_page", true)
        pluginDescriptor.addElement("channel", true)
        pluginDescriptor.addElement("id", true)
        pluginDescriptor.addElement("fail_reason", false)
        pluginDescriptor.addElement("reason", true)
        descriptor = pluginDescriptor
    }

    /**
     * The type has no type parameters, so the shared empty array is returned.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EmptySerializers.INSTANCE
    }

    /**
     * Position i must match descriptor element i. Nullable fields are wrapped with
     * RichTextKey.getNullable; version, timestamp, platform, type, id, fail_reason and reason are
     * not. Element 8 takes its serializer from LinkUploadFailure's lazy childSerializers array.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = LinkUploadFailure.childSerializers
        val serializer = StringSerializer.INSTANCE
        return arrayOf<KSerializer<*>>(
            RichTextKey.getNullable(serializer),
            RichTextKey.getNullable(UserTypeSerializer.INSTANCE),
            RichTextKey.getNullable(serializer),
            RichTextKey.getNullable(serializer),
            serializer,
            serializer,
            serializer,
            RichTextKey.getNullable(serializer),
            RichTextKey.getNullable(lazySerializers[8].value as KSerializer<*>),
            RichTextKey.getNullable(IntSerializer.INSTANCE),
            serializer,
            RichTextKey.getNullable(serializer),
            RichTextKey.getNullable(serializer),
            serializer,
            serializer,
            serializer
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): LinkUploadFailure {
        val descriptor = this.descriptor
        // All element reads go through the composite decoder that beginStructure returns.
        val composite = decoder.beginStructure(descriptor)
        val lazySerializers = LinkUploadFailure.childSerializers
        // Every field starts null, and any element that never appears in the input stays null
        // here.
        var channel: String? = null
        var currentPage: String? = null
        var docVersion: Int? = null
        var userTags: Set<*>? = null
        var decoding = true
        var countryName: String? = null
        // Bit i is set when element i is decoded: input holding only id and fail_reason ends with
        // seen = 0x2000 or 0x4000 = 0x6000.
        var seen = 0
        var uid: String? = null
        var userType: UserType? = null
        var deviceId: String? = null
        var groupName: String? = null
        var version: String? = null
        var timestamp: String? = null
        var platform: String? = null
        var type: String? = null
        var id: String? = null
        var failReason: String? = null
        var reason: String? = null
        while (decoding) {
            // Gives the next element's index, or -1 once the structure is exhausted; indices
            // outside 0..15 go to SerializationErrors.unknownField.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    // Nullable elements receive the previously decoded value, which is still null
                    // unless the element repeats.
                    uid = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, uid)
                    seen = seen or 1
                }
                1 -> {
                    userType = composite.decodeNullableSerializableElement(descriptor, 1, UserTypeSerializer.INSTANCE, userType)
                    seen = seen or 2
                }
                2 -> {
                    deviceId = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, deviceId)
                    seen = seen or 4
                }
                3 -> {
                    groupName = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, groupName)
                    seen = seen or 8
                }
                4 -> {
                    // Non-null string elements are read directly with decodeStringElement.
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
                    countryName = composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, countryName)
                    seen = seen or 0x80
                }
                8 -> {
                    // Reading value forces the lazy serializer for the user_tags set.
                    userTags = composite.decodeNullableSerializableElement(descriptor, 8, lazySerializers[8].value as KSerializer<Set<*>>, userTags)
                    seen = seen or 0x100
                }
                9 -> {
                    docVersion = composite.decodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, docVersion)
                    seen = seen or 0x200
                }
                10 -> {
                    type = composite.decodeStringElement(descriptor, 10)
                    seen = seen or 0x400
                }
                11 -> {
                    currentPage = composite.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, currentPage)
                    seen = seen or 0x800
                }
                12 -> {
                    channel = composite.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, channel)
                    seen = seen or 0x1000
                }
                13 -> {
                    id = composite.decodeStringElement(descriptor, 13)
                    seen = seen or 0x2000
                }
                14 -> {
                    failReason = composite.decodeStringElement(descriptor, 14)
                    seen = seen or 0x4000
                }
                15 -> {
                    reason = composite.decodeStringElement(descriptor, 15)
                    seen = seen or 0x8000
                }
                else -> SerializationErrors.unknownField(index)
            }
        }
        // Closes the structure opened by beginStructure before the object is built.
        composite.endStructure(descriptor)
        // seen goes first, so the constructor receives which of the sixteen elements were present
        // in the input.
        return LinkUploadFailure(seen, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, failReason, reason)
    }

    /**
     * Elements 14 and 15 are written here, after BiEvent.write$Self has written value through the
     * same composite encoder.
     */
    override fun serialize(encoder: Encoder, value: LinkUploadFailure) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        BiEvent.`write$Self`(value, composite, descriptor)
        val failReason = value.failReason
        val reason = value.reason
        // fail_reason is required, so it is always encoded.
        composite.encodeStringElement(descriptor, 14, failReason)
        // "reason" defaults to the failure reason and is written only when it differs
        if (composite.shouldEncodeElementDefault(descriptor, 15) || reason != failReason) {
            composite.encodeStringElement(descriptor, 15, reason)
        }
        composite.endStructure(descriptor)
    }
}
