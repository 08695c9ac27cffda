/*
 * Converts AdsKeyEventRequest to and from kotlinx.serialization formats by hand, using a
 * nine-element descriptor whose indexes tie childSerializers, deserialize and serialize together.
 * Decoding reads elements in any order into locals, records each one seen in a bit mask, and
 * rejects input that lacks oaid or event_type. It then fills every absent optional field with its
 * default before building the object. Encoding always writes oaid and event_type, and writes the
 * other fields only when they differ from those same defaults or the format asks for defaults, so
 * the defaults on both sides must stay identical.
 */
package unnamed

import com.rennovel.foundation.util.HardwareUtil
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object AdsKeyEventRequestSerializer : GeneratedSerializer<AdsKeyEventRequest> {

    /**
     * Element order fixes each field's index, and the boolean marks whether the element may be
     * omitted; only oaid and event_type are mandatory. Reordering or inserting an element needs
     * matching changes to the index cases in deserialize and serialize and to childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.rennovel.foundation.network.request.AdsKeyEventRequest",
            this,
            9,
        ).apply {
            addElement("device_id", true)
            addElement("platform", true)
            addElement("package_name", true)
            addElement("oaid", false)
            addElement("event_type", false)
            addElement("user_behavior_tracking_id", true)
            addElement("bd_vid", true)
            addElement("bd_did", true)
            addElement("event_count", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    /**
     * Listed in descriptor index order. platform and package_name are non-null even though their
     * elements are optional, because an absent value is replaced by a default rather than left
     * null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Int.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): AdsKeyEventRequest {
        val desc = descriptor
        val cursor = decoder.beginStructure(desc)
        var decoding = true
        var deviceId: String? = null
        var platform: String? = null
        var packageName: String? = null
        var oaid: String? = null
        var eventType: String? = null
        var userBehaviorTrackingId: String? = null
        var bdVid: String? = null
        var bdDid: String? = null
        var eventCount: Int? = null
        // Bit n is set when element n was present; for example, input with only oaid, event_type
        // and event_count gives 8 or 16 or 256 = 280.
        var bitMask = 0

        while (decoding) {
            when (val index = cursor.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    // An explicit null still sets bit 1, so deviceId stays null instead of falling
                    // back to the hardware serial.
                    deviceId = cursor.decodeNullableSerializableElement(desc, 0, String.serializer(), deviceId)
                    bitMask = bitMask or 1
                }
                1 -> {
                    platform = cursor.decodeStringElement(desc, 1)
                    bitMask = bitMask or 2
                }
                2 -> {
                    packageName = cursor.decodeStringElement(desc, 2)
                    bitMask = bitMask or 4
                }
                3 -> {
                    oaid = cursor.decodeStringElement(desc, 3)
                    bitMask = bitMask or 8
                }
                4 -> {
                    eventType = cursor.decodeStringElement(desc, 4)
                    bitMask = bitMask or 16
                }
                5 -> {
                    userBehaviorTrackingId = cursor.decodeNullableSerializableElement(desc, 5, String.serializer(), userBehaviorTrackingId)
                    bitMask = bitMask or 32
                }
                6 -> {
                    bdVid = cursor.decodeNullableSerializableElement(desc, 6, String.serializer(), bdVid)
                    bitMask = bitMask or 64
                }
                7 -> {
                    bdDid = cursor.decodeNullableSerializableElement(desc, 7, String.serializer(), bdDid)
                    bitMask = bitMask or 128
                }
                8 -> {
                    eventCount = cursor.decodeNullableSerializableElement(desc, 8, Int.serializer(), eventCount)
                    bitMask = bitMask or 256
                }
                else -> ErrorReporter.throwUnknownField(index)
            }
        }
        // endStructure runs after the loop ends and before any validation, so the decoder finishes
        // the object first.
        cursor.endStructure(desc)
        // "oaid" and "event_type" are required
        if (24 != (24 and bitMask)) {
            // For bitMask 280, 24 and 280 = 24 and the check passes; for bitMask 8 (oaid only), 24
            // and 8 = 8 and this throws.
            SerializationUtils.throwUnmatchedBits(bitMask, 24, desc)
        }
        // An absent device_id falls back to HardwareUtil.deviceSerial, read at decode time, so the
        // result depends on the device doing the decoding.
        val resolvedDeviceId = if ((1 and bitMask) == 0) {
            HardwareUtil.deviceSerial
        } else {
            deviceId
        }
        // An absent platform becomes "Android"; a present one came from decodeStringElement, so
        // neither branch yields null.
        val resolvedPlatform = if ((2 and bitMask) == 0) {
            "Android"
        } else {
            platform
        }
        val resolvedPackageName = if ((4 and bitMask) == 0) {
            AppInfo.packageName
        } else {
            packageName
        }
        // These four fields resolve to null when absent, matching the null checks serialize uses
        // to omit them.
        val resolvedUserBehaviorTrackingId = if ((32 and bitMask) == 0) {
            null
        } else {
            userBehaviorTrackingId
        }
        val resolvedBdVid = if ((64 and bitMask) == 0) {
            null
        } else {
            bdVid
        }
        val resolvedBdDid = if ((128 and bitMask) == 0) {
            null
        } else {
            bdDid
        }
        val resolvedEventCount = if ((256 and bitMask) == 0) {
            null
        } else {
            eventCount
        }
        // Built with the no-argument constructor and filled field by field, so the object's own
        // initial values are overwritten for all nine fields.
        val request = AdsKeyEventRequest()
        request.deviceId = resolvedDeviceId
        request.platform = resolvedPlatform!!
        request.packageName = resolvedPackageName!!
        // The required-bit check above guarantees that oaid and eventType were decoded.
        request.oaid = oaid!!
        request.eventType = eventType!!
        request.userBehaviorTrackingId = resolvedUserBehaviorTrackingId
        request.bdVid = resolvedBdVid
        request.bdDid = resolvedBdDid
        request.eventCount = resolvedEventCount
        return request
    }

    override fun serialize(encoder: Encoder, value: AdsKeyEventRequest) {
        val desc = descriptor
        val cursor = encoder.beginStructure(desc)
        // A value equal to its default is skipped unless the format requests defaults, and on
        // decode the missing key resolves back to that default; a deviceId equal to deviceSerial
        // round-trips unchanged only on the same device.
        if (cursor.shouldEncodeElementDefault(desc, 0) || value.deviceId != HardwareUtil.deviceSerial) {
            cursor.encodeNullableSerializableElement(desc, 0, String.serializer(), value.deviceId)
        }
        if (cursor.shouldEncodeElementDefault(desc, 1) || value.platform != "Android") {
            cursor.encodeStringElement(desc, 1, value.platform)
        }
        if (cursor.shouldEncodeElementDefault(desc, 2) || value.packageName != AppInfo.packageName) {
            cursor.encodeStringElement(desc, 2, value.packageName)
        }
        // Written unconditionally because deserialize rejects input without these two elements.
        cursor.encodeStringElement(desc, 3, value.oaid)
        cursor.encodeStringElement(desc, 4, value.eventType)
        // A null optional field is left out, which decodes back to null.
        if (cursor.shouldEncodeElementDefault(desc, 5) || value.userBehaviorTrackingId != null) {
            cursor.encodeNullableSerializableElement(desc, 5, String.serializer(), value.userBehaviorTrackingId)
        }
        if (cursor.shouldEncodeElementDefault(desc, 6) || value.bdVid != null) {
            cursor.encodeNullableSerializableElement(desc, 6, String.serializer(), value.bdVid)
        }
        if (cursor.shouldEncodeElementDefault(desc, 7) || value.bdDid != null) {
            cursor.encodeNullableSerializableElement(desc, 7, String.serializer(), value.bdDid)
        }
        if (cursor.shouldEncodeElementDefault(desc, 8) || value.eventCount != null) {
            cursor.encodeNullableSerializableElement(desc, 8, Int.serializer(), value.eventCount)
        }
        cursor.endStructure(desc)
    }
}
