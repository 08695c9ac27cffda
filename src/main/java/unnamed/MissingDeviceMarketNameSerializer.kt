/*
 * Converts MissingDeviceMarketName to and from a structured format of ten optional string fields,
 * written out in the shape of plugin-generated serializer code. The descriptor fixes each field's
 * name and index. deserialize reads fields in whatever order the decoder gives them and records
 * which ones arrived in a bitmask. serialize hands the value to DeviceModel.writeSelf and then
 * writes brand itself. childSerializers must list one serializer per descriptor index, in the same
 * order.
 */
package unnamed

import android.os.Build
import com.rennovel.foundation.bi.hardware.DeviceModel
import com.rennovel.foundation.bi.hardware.MissingDeviceMarketName
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object MissingDeviceMarketNameSerializer : GeneratedSerializer<MissingDeviceMarketName> {
    /**
     * All ten elements are optional, so input may leave out any of them. Each addElement call gets
     * index 0 to 9 in call order. The when branches in deserialize and the encode calls in
     * serialize use these indexes, so reordering these lines changes the wire mapping.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.rennovel.foundation.bi.hardware.MissingDeviceMarketName", this, 10).apply {
        addElement("device_id", true)
        addElement("version", true)
        addElement("timestamp", true)
        addElement("platform", true)
        addElement("type", true)
        addElement("code_name", true)
        addElement("manufacturer", true)
        addElement("model", true)
        addElement("device_name", true)
        addElement("brand", true)
    }

    override fun deserialize(decoder: Decoder): MissingDeviceMarketName {
        val composite = decoder.beginStructure(descriptor)
        // The decoding flag ends the loop on the end-of-structure index -1. seen gets bit n set
        // when element n is read.
        var decoding = true
        var seen = 0
        // Fields never present in the input stay null and reach the constructor that way.
        var deviceId: String? = null
        var version: String? = null
        var timestamp: String? = null
        var platform: String? = null
        var type: String? = null
        var codeName: String? = null
        var manufacturer: String? = null
        var model: String? = null
        var deviceName: String? = null
        var brand: String? = null
        while (decoding) {
            // Elements arrive in input order, not index order, so each branch stores its value and
            // sets its bit on its own. A repeated key overwrites the earlier value.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> {
                    decoding = false
                }
                0 -> {
                    deviceId = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    version = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    timestamp = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    platform = composite.decodeStringElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    type = composite.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    codeName = composite.decodeStringElement(descriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    manufacturer = composite.decodeStringElement(descriptor, 6)
                    seen = seen or 0x40
                }
                7 -> {
                    model = composite.decodeStringElement(descriptor, 7)
                    seen = seen or 0x80
                }
                8 -> {
                    deviceName = composite.decodeStringElement(descriptor, 8)
                    seen = seen or 0x100
                }
                9 -> {
                    brand = composite.decodeStringElement(descriptor, 9)
                    seen = seen or 0x200
                }
                else -> {
                    // Any index outside 0 to 9 is handed to ErrorReporter.throwUnknownField
                    // instead of being skipped.
                    ErrorReporter.throwUnknownField(index)
                }
            }
        }
        // endStructure runs after the loop and before the result is built, so the decoder finishes
        // consuming the structure first.
        composite.endStructure(descriptor)
        // The bitmask goes first. For input carrying only device_id and brand, seen is 0x1 or
        // 0x200 = 0x201 and the other eight fields are null. The trailing null fills the
        // constructor's last parameter.
        return MissingDeviceMarketName(seen, deviceId, version, timestamp, platform, type, codeName, manufacturer, model, deviceName, brand, null)
    }

    override fun serialize(encoder: Encoder, value: MissingDeviceMarketName) {
        val output = encoder.beginStructure(descriptor)
        DeviceModel.writeSelf(value, output, descriptor)
        // Brand is element 9 and is written here, after writeSelf has been given the same output
        // and descriptor.
        val brand = value.brand
        // The brand is skipped when it equals the default (the device's own brand).
        if (output.shouldEncodeElementDefault(descriptor) || brand != Build.BRAND) {
            output.encodeStringElement(descriptor, 9, brand)
        }
        output.endStructure(descriptor)
    }

    /**
     * Ten String serializers, one for each descriptor index 0 to 9. The array's length and order
     * must follow the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
        )
    }
}
