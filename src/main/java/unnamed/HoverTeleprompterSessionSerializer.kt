/*
 * Encodes and decodes HoverTeleprompterSession with kotlinx.serialization in the shape of a
 * plugin-generated serializer. The descriptor lists 20 elements in a fixed index order, and
 * childSerializers, deserialize and serialize all address fields by those same indices, so
 * reordering one means reordering all. Decoding takes elements in whatever order the format yields
 * them and records each index read in a bit mask handed to the constructor. Encoding passes the
 * leading fields to BiWriter and writes fields 14 to 19 itself, skipping default values unless the
 * format asks for them.
 */
package unnamed

import com.rennovel.foundation.bi.BiWriter
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.android.bi.HoverTeleprompterSession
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

/**
 * Unchecked casts are needed because the set and list serializers come from the model's
 * childSerializers as lazy values and are cast to concrete KSerializer types.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object HoverTeleprompterSessionSerializer : GeneratedSerializer<HoverTeleprompterSession> {
    /**
     * The third argument is the element count, and the flag on each addElement marks whether the
     * element may be absent; only session_id at index 14 is declared required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.rennovel.vlogger.android.bi.HoverTeleprompterSession",
            this,
            20).also {
                it.addElement("uid", true)
                it.addElement("user_type", true)
                it.addElement("device_id", true)
                it.addElement("group_name", true)
                it.addElement("version", true)
                it.addElement("timestamp", true)
                it.addElement("platform", true)
                it.addElement("country_name", true)
                it.addElement("user_tags", true)
                it.addElement("doc_version", true)
                it.addElement("type", true)
                it.addElement("current_page", true)
                it.addElement("channel", true)
                it.addElement("id", true)
                it.addElement("session_id", false)
                it.addElement("ambient_temperature", true)
                it.addElement("battery_temperature", true)
                it.addElement("available_memory", true)
                it.addElement("low_memory", true)
                it.addElement("session_duration", true)
            }

    /**
     * Returns one serializer per element in descriptor order; nullable wrappers match the fields
     * that accept null, while index 8 and indices 15 to 17 reuse the model's lazily created
     * collection serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = HoverTeleprompterSession.childSerializers
        val stringSerializer = String.serializer()
        val intSerializer = Int.serializer()

        return arrayOf<KSerializer<*>>(
                stringSerializer.nullable,
                UserTypeSerializer.instance.nullable,
                stringSerializer.nullable,
                stringSerializer.nullable,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                stringSerializer.nullable,
                (lazySerializers[8].value as KSerializer<Any>).nullable,
                intSerializer.nullable,
                stringSerializer,
                stringSerializer.nullable,
                stringSerializer.nullable,
                stringSerializer,
                stringSerializer,
                lazySerializers[15].value as KSerializer<*>,
                lazySerializers[16].value as KSerializer<*>,
                lazySerializers[17].value as KSerializer<*>,
                Boolean.serializer(),
                intSerializer)
    }

    /**
     * Reads elements until decodeElementIndex reports -1, the end-of-structure marker, so optional
     * elements absent from the input leave their locals at null, false or 0.
     */
    override fun deserialize(decoder: Decoder): HoverTeleprompterSession {
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        val lazySerializers = HoverTeleprompterSession.childSerializers
        var channel: String? = null
        var currentPage: String? = null
        var docVersion: Int? = null
        var userTags: Set<*>? = null
        var ambientTemperature: List<*>? = null
        var countryName: String? = null
        // Bit i is set when element i is read: reading type at index 10 sets 0x400 (1 shl 10 =
        // 1024), and input with only uid and session_id gives 1 or 0x4000 = 0x4001.
        var seen = 0
        var uid: String? = null
        var userType: UserType? = null
        var deviceId: String? = null
        var groupName: String? = null
        var batteryTemperature: List<*>? = null
        var availableMemory: List<*>? = null
        var platform: String? = null
        var decoding = true
        var type: String? = null
        var version: String? = null
        var timestamp: String? = null
        var id: String? = null
        var sessionId: String? = null
        var lowMemory = false
        var sessionDuration = 0

        while (decoding) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> { decoding = false }
                0 -> {
                    // The current local is passed as the previous value, so if a key repeats the
                    // serializer receives the earlier result; for plain strings the later value
                    // simply replaces it.
                    uid = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), uid)
                    seen = seen or 1
                }
                1 -> {
                    userType = input.decodeNullableSerializableElement(descriptor, 1, UserTypeSerializer.instance, userType)
                    seen = seen or 2
                }
                2 -> {
                    deviceId = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), deviceId)
                    seen = seen or 4
                }
                3 -> {
                    groupName = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), groupName)
                    seen = seen or 8
                }
                4 -> {
                    // Elements 4, 5, 6, 10, 13 and 14 are non-null strings, so they are read with
                    // decodeStringElement rather than a nullable serializer.
                    version = input.decodeStringElement(descriptor, 4)
                    seen = seen or 16
                }
                5 -> {
                    timestamp = input.decodeStringElement(descriptor, 5)
                    seen = seen or 32
                }
                6 -> {
                    platform = input.decodeStringElement(descriptor, 6)
                    seen = seen or 64
                }
                7 -> {
                    countryName = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), countryName)
                    seen = seen or 128
                }
                8 -> {
                    userTags = input.decodeNullableSerializableElement(descriptor, 8, lazySerializers[8].value as KSerializer<Set<*>>, userTags)
                    seen = seen or 256
                }
                9 -> {
                    docVersion = input.decodeNullableSerializableElement(descriptor, 9, Int.serializer(), docVersion)
                    seen = seen or 512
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
                    sessionId = input.decodeStringElement(descriptor, 14)
                    seen = seen or 0x4000
                }
                15 -> {
                    // The sample lists at 15 to 17 use the model's collection serializers without
                    // a nullable wrapper, unlike user_tags at index 8.
                    ambientTemperature =
                            input.decodeSerializableElement(
                                    descriptor,
                                    15,
                                    lazySerializers[15].value as KSerializer<List<*>>,
                                    ambientTemperature)
                    seen = seen or 0x8000
                }
                16 -> {
                    batteryTemperature =
                            input.decodeSerializableElement(
                                    descriptor,
                                    16,
                                    lazySerializers[16].value as KSerializer<List<*>>,
                                    batteryTemperature)
                    seen = seen or 0x10000
                }
                17 -> {
                    availableMemory =
                            input.decodeSerializableElement(
                                    descriptor,
                                    17,
                                    lazySerializers[17].value as KSerializer<List<*>>,
                                    availableMemory)
                    seen = seen or 0x20000
                }
                18 -> {
                    // 0x12 and 0x13 are the indices 18 and 19 written in hex.
                    lowMemory = input.decodeBooleanElement(descriptor, 0x12)
                    seen = seen or 0x40000
                }
                19 -> {
                    sessionDuration = input.decodeIntElement(descriptor, 0x13)
                    seen = seen or 0x80000
                }
                else -> {
                    // Any index outside 0 to 19 throws UnknownFieldException.
                    throw UnknownFieldException(index)
                }
            }
        }
        // endStructure has to follow the loop before the object is built so the decoder can close
        // this structure.
        input.endStructure(descriptor)
        // Passes the read mask first, then the 20 values in descriptor index order.
        return HoverTeleprompterSession(
                seen,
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
                sessionId,
                ambientTemperature,
                batteryTemperature,
                availableMemory,
                lowMemory,
                sessionDuration)
    }

    override fun serialize(
            encoder: Encoder,
            value: HoverTeleprompterSession
    ) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        val lazySerializers = HoverTeleprompterSession.childSerializers
        // Elements 0 to 13 are left to this BiWriter call, which gets the same output and
        // descriptor; this method continues from index 14, so the call must stay ahead of the
        // later writes to keep them in index order.
        BiWriter.`write$Self`(value, output, descriptor)
        val sessionId = value.sessionId
        val availableMemory = value.availableMemory
        val batteryTemperature = value.batteryTemperature
        val ambientTemperature = value.ambientTemperature
        // session_id is always written because it is the one required element.
        output.encodeStringElement(descriptor, 14, sessionId)
        // Each later element is written only when the format asks for defaults or the value
        // differs from what this check treats as default: an empty list for 15 to 17, false for 18
        // and 0 for 19. Example: a session with duration 0 and no samples writes nothing past
        // session_id under a format that omits defaults.
        if (output.shouldEncodeElementDefault(descriptor, 15) || ambientTemperature != emptyList<Any?>()) {
            output.encodeSerializableElement(
                    descriptor,
                    15,
                    lazySerializers[15].value as KSerializer<List<*>>,
                    ambientTemperature,
            )
        }
        if (output.shouldEncodeElementDefault(descriptor, 16) || batteryTemperature != emptyList<Any?>()) {
            output.encodeSerializableElement(
                    descriptor,
                    16,
                    lazySerializers[16].value as KSerializer<List<*>>,
                    batteryTemperature,
            )
        }
        if (output.shouldEncodeElementDefault(descriptor, 17) || availableMemory != emptyList<Any?>()) {
            output.encodeSerializableElement(
                    descriptor,
                    17,
                    lazySerializers[17].value as KSerializer<List<*>>,
                    availableMemory,
            )
        }
        if (output.shouldEncodeElementDefault(descriptor, 18) || value.lowMemory) {
            output.encodeBooleanElement(descriptor, 18, value.lowMemory)
        }
        if (output.shouldEncodeElementDefault(descriptor, 19) || value.sessionDuration != 0) {
            output.encodeIntElement(descriptor, 19, value.sessionDuration)
        }
        output.endStructure(descriptor)
    }
}
