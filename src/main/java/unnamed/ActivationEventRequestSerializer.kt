/*
 * Converts ActivationEventRequest to and from kotlinx.serialization structures, with the
 * descriptor, the child serializer array and both coding paths sharing the same six element
 * indices. Decoding reads elements in any order, records each one seen in a bit mask, requires the
 * oaid bit, and fills unseen fields with defaults: the hardware device id, "Android", the app
 * package name, or null. Encoding always writes oaid and skips the other fields when they equal
 * those defaults, unless the format asks for defaults, so decoding the output restores the same
 * values as long as the default sources return what they did when encoding.
 */
package unnamed

import com.rennovel.foundation.util.HardwareUtil

/**
 * [ActivationEventRequest] 的 kotlinx.serialization 序列化器。
 *
 * 字段按索引依次为：
 *   0: device_id
 *   1: platform
 *   2: package_name
 *   3: oaid（必填）
 *   4: bd_vid
 *   5: bd_did
 * 除 oaid 外均为可选字段，缺省时使用默认值。
 */
object ActivationEventRequestSerializer : GeneratedSerializer<ActivationEventRequest> {

    /**
     * The 6 is the element count; the boolean on each addElement marks that element optional, so
     * only oaid is required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.ActivationEventRequest", this, 6).apply {
            addElement("device_id",    true)
            addElement("platform",     true)
            addElement("package_name", true)
            addElement("oaid",         false)
            addElement("bd_vid",       true)
            addElement("bd_did",       true)
        }

    override fun deserialize(decoder: Decoder): ActivationEventRequest {
        var deviceId: String?    = null
        var platform: String?    = null
        var packageName: String? = null
        var oaid: String?        = null
        var bdVid: String?       = null
        var bdDid: String?       = null

        val composite = decoder.beginStructure(descriptor)
        // Bit n is set when element n is read, e.g. input holding only oaid and platform gives
        // 0b001010.
        var bitMask   = 0
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1   -> break@loop
                // Nullable elements pass the previously decoded value along, and an explicit null
                // in the input keeps the field null instead of taking the default.
                0    -> { deviceId    = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, deviceId); bitMask = bitMask or 0b000001 }
                1    -> { platform    = composite.decodeStringElement(descriptor, 1);                                          bitMask = bitMask or 0b000010 }
                2    -> { packageName = composite.decodeStringElement(descriptor, 2);                                          bitMask = bitMask or 0b000100 }
                3    -> { oaid        = composite.decodeStringElement(descriptor, 3);                                          bitMask = bitMask or 0b001000 }
                4    -> { bdVid       = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, bdVid);    bitMask = bitMask or 0b010000 }
                5    -> { bdDid       = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, bdDid);    bitMask = bitMask or 0b100000 }
                else -> UnknownFieldHandler.throwUnknownField(index)
            }
        }
        composite.endStructure(descriptor)
        // Missing oaid throws only after the structure is closed, reporting which elements were
        // seen.
        if ((bitMask and 0b001000) == 0) throwMissingFieldException(bitMask, 0b001000, descriptor)

        return ActivationEventRequest().also { obj ->
            obj.deviceId    = if ((bitMask and 0b000001) == 0) HardwareUtil.deviceId else deviceId
            // Each set bit here means decodeStringElement already stored a non-null String, so the
            // !! on a decoded value does not throw.
            obj.platform    = if ((bitMask and 0b000010) == 0) "Android"             else platform!!
            obj.packageName = if ((bitMask and 0b000100) == 0) AppInfo.packageName   else packageName!!
            obj.oaid        = oaid!!
            obj.bdVid       = if ((bitMask and 0b010000) == 0) null else bdVid
            obj.bdDid       = if ((bitMask and 0b100000) == 0) null else bdDid
        }
    }

    override fun serialize(encoder: Encoder, value: ActivationEventRequest) {
        val packageName = value.packageName
        val platform    = value.platform
        val deviceId    = value.deviceId
        val composite   = encoder.beginStructure(descriptor)

        // Each optional field is written when the format requests defaults or its value differs
        // from the default decoding would supply.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || deviceId != HardwareUtil.deviceId)
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer, deviceId)
        if (composite.shouldEncodeElementDefault(descriptor, 1) || platform != "Android")
            composite.encodeStringElement(descriptor, 1, platform)
        if (composite.shouldEncodeElementDefault(descriptor, 2) || packageName != AppInfo.packageName)
            composite.encodeStringElement(descriptor, 2, packageName)

        val oaid = value.oaid; val bdDid = value.bdDid; val bdVid = value.bdVid
        // oaid has no default and is always written.
        composite.encodeStringElement(descriptor, 3, oaid)
        if (composite.shouldEncodeElementDefault(descriptor, 4) || bdVid != null)
            composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer, bdVid)
        if (composite.shouldEncodeElementDefault(descriptor, 5) || bdDid != null)
            composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer, bdDid)

        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
    /**
     * Order matches element indices 0 to 5; elements 0, 4 and 5 are nullable, matching their
     * nullable decode and encode calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val s = StringSerializer
        return arrayOf(
            s.nullable, s, s, s,
            s.nullable,
            s.nullable
        )
    }
}
