/*
 * Reads and writes ActiveDataRequest as one structure of 16 named elements for
 * kotlinx.serialization. The descriptor, childSerializers and the index cases in deserialize and
 * serialize all share the positions 0 to 15, so adding or moving an element means changing all
 * four places. deserialize takes whatever indexes the format reports, in any order, and records
 * each one in a bit mask. It then passes that mask and the values to the ActiveDataRequest
 * constructor. serialize always writes the three elements marked not optional. It writes each
 * optional element only when it differs from its default or the encoder asks for defaults.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object ActiveDataRequestSerializer : GeneratedSerializer<ActiveDataRequest> {
    /**
     * The second argument of addElement marks an element optional. It is false only for ouId,
     * dataType and adId, the three elements that serialize writes on every call.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.oppo.ActiveDataRequest", this, 16).also {
            it.addElement("imei", true)
            it.addElement("ouId", false)
            it.addElement("mac", true)
            it.addElement("clientIp", true)
            it.addElement("timestamp", true)
            it.addElement("pkg", true)
            it.addElement("dataType", false)
            it.addElement("payId", true)
            it.addElement("customType", true)
            it.addElement("channel", true)
            it.addElement("type", true)
            it.addElement("appType", true)
            it.addElement("paymentAmount", true)
            it.addElement("ascribeType", true)
            it.addElement("adId", false)
            it.addElement("request", true)
        }

    /**
     * ActiveDataRequest has no type parameters, so there are no type-argument serializers to
     * report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * These are listed in descriptor index order. The nullable wrappers match the elements that
     * are read and written with the nullable element calls; for example, index 8 (customType) is
     * Int?.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        Long.serializer(),
        String.serializer(),
        Int.serializer(),
        String.serializer().nullable,
        Int.serializer().nullable,
        Int.serializer(),
        Int.serializer(),
        Int.serializer(),
        Int.serializer().nullable,
        Int.serializer(),
        Long.serializer(),
        String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): ActiveDataRequest {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Bit mask of the elements present in the input
        var seen = 0
        // These locals start at placeholder values. An element absent from the input keeps its
        // placeholder, and its bit in seen stays clear.
        var imei: String? = null
        var ouId: String? = null
        var mac: String? = null
        var clientIp: String? = null
        var timestamp = 0L
        var pkg: String? = null
        var dataType = 0
        var payId: String? = null
        var customType: Int? = null
        var channel = 0
        var type = 0
        var appType = 0
        var paymentAmount: Int? = null
        var ascribeType = 0
        var adId = 0L
        var request: String? = null
        // Formats may report elements in any order and may skip absent ones, so the loop runs
        // until DECODE_DONE instead of reading indexes 0 to 15 in turn.
        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                0 -> {
                    // The current value is handed to the decoder as the previous value for this
                    // element.
                    imei = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), imei)
                    // Bit n marks index n: 0x1 stands for index 0 and 0x8000 for index 15.
                    seen = seen or 0x1
                }
                1 -> {
                    ouId = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    mac = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), mac)
                    seen = seen or 0x4
                }
                3 -> {
                    clientIp = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), clientIp)
                    seen = seen or 0x8
                }
                4 -> {
                    timestamp = composite.decodeLongElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    pkg = composite.decodeStringElement(descriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    dataType = composite.decodeIntElement(descriptor, 6)
                    seen = seen or 0x40
                }
                7 -> {
                    payId = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), payId)
                    seen = seen or 0x80
                }
                8 -> {
                    customType = composite.decodeNullableSerializableElement(descriptor, 8, Int.serializer(), customType)
                    seen = seen or 0x100
                }
                9 -> {
                    channel = composite.decodeIntElement(descriptor, 9)
                    seen = seen or 0x200
                }
                10 -> {
                    type = composite.decodeIntElement(descriptor, 10)
                    seen = seen or 0x400
                }
                11 -> {
                    appType = composite.decodeIntElement(descriptor, 11)
                    seen = seen or 0x800
                }
                12 -> {
                    paymentAmount = composite.decodeNullableSerializableElement(descriptor, 12, Int.serializer(), paymentAmount)
                    seen = seen or 0x1000
                }
                13 -> {
                    ascribeType = composite.decodeIntElement(descriptor, 13)
                    seen = seen or 0x2000
                }
                14 -> {
                    adId = composite.decodeLongElement(descriptor, 14)
                    seen = seen or 0x4000
                }
                15 -> {
                    request = composite.decodeNullableSerializableElement(descriptor, 15, String.serializer(), request)
                    seen = seen or 0x8000
                }
                // DECODE_DONE ends the loop. Any index outside 0..15 throws UnknownFieldException,
                // so the read fails.
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        // This closes the structure opened by beginStructure, and must happen after the last
        // element is read.
        composite.endStructure(descriptor)
        // The mask comes first, followed by the 16 values in descriptor order. For example, input
        // with only ouId, dataType and adId gives seen = 0x2 or 0x40 or 0x4000 = 0x4042.
        return ActiveDataRequest(
            seen,
            imei,
            ouId,
            mac,
            clientIp,
            timestamp,
            pkg,
            dataType,
            payId,
            customType,
            channel,
            type,
            appType,
            paymentAmount,
            ascribeType,
            adId,
            request,
        )
    }

    /**
     * Each optional element is written when shouldEncodeElementDefault returns true or its value
     * differs from the value it is compared with. That value is null for the nullable elements, 1
     * for channel and appType, 2 for type and 0 for ascribeType.
     */
    override fun serialize(encoder: Encoder, value: ActiveDataRequest) {
            val descriptor = descriptor
            val composite = encoder.beginStructure(descriptor)
            // With defaults not requested and imei null, index 0 does not appear in the output at
            // all.
            if (composite.shouldEncodeElementDefault(descriptor, 0) || value.imei != null) {
                composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.imei)
            }
            // ouId is written on every call with no default check, as are dataType and adId.
            composite.encodeStringElement(descriptor, 1, value.ouId)
            if (composite.shouldEncodeElementDefault(descriptor, 2) || value.mac != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.mac)
            }
            if (composite.shouldEncodeElementDefault(descriptor, 3) || value.clientIp != null) {
                composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.clientIp)
            }
            // timestamp is compared with TrueTimeClock.now().time as read at the moment of
            // encoding. It is skipped only when it equals that reading.
            if (composite.shouldEncodeElementDefault(descriptor, 4) || value.timestamp != TrueTimeClock.now().time) {
                composite.encodeLongElement(descriptor, 4, value.timestamp)
            }
            // pkg is skipped only when it equals the fixed package string.
            if (composite.shouldEncodeElementDefault(descriptor, 5) || value.pkg != "com.rennovel.vlogger") {
                composite.encodeStringElement(descriptor, 5, value.pkg)
            }
            composite.encodeIntElement(descriptor, 6, value.dataType)
            if (composite.shouldEncodeElementDefault(descriptor, 7) || value.payId != null) {
                composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.payId)
            }
            if (composite.shouldEncodeElementDefault(descriptor, 8) || value.customType != null) {
                composite.encodeNullableSerializableElement(descriptor, 8, Int.serializer(), value.customType)
            }
            if (composite.shouldEncodeElementDefault(descriptor, 9) || value.channel != 1) {
                composite.encodeIntElement(descriptor, 9, value.channel)
            }
            if (composite.shouldEncodeElementDefault(descriptor, 10) || value.type != 2) {
                composite.encodeIntElement(descriptor, 10, value.type)
            }
            if (composite.shouldEncodeElementDefault(descriptor, 11) || value.appType != 1) {
                composite.encodeIntElement(descriptor, 11, value.appType)
            }
            if (composite.shouldEncodeElementDefault(descriptor, 12) || value.paymentAmount != null) {
                composite.encodeNullableSerializableElement(descriptor, 12, Int.serializer(), value.paymentAmount)
            }
            if (composite.shouldEncodeElementDefault(descriptor, 13) || value.ascribeType != 0) {
                composite.encodeIntElement(descriptor, 13, value.ascribeType)
            }
            composite.encodeLongElement(descriptor, 14, value.adId)
            if (composite.shouldEncodeElementDefault(descriptor, 15) || value.request != null) {
                composite.encodeNullableSerializableElement(descriptor, 15, String.serializer(), value.request)
            }
            // Every element must be written before this call, which closes the structure opened by
            // beginStructure.
            composite.endStructure(descriptor)
    }
}
