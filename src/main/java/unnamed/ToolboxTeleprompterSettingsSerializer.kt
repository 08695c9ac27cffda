/*
 * Converts ToolboxTeleprompterSettings to and from any kotlinx.serialization format. The
 * descriptor fixes the 22 element names and their indices, and childSerializers, deserialize and
 * serialize all address elements by those same indices, so reordering one without the others
 * corrupts data. deserialize reads elements in whatever order the decoder yields them and keeps a
 * bitmask of the indices it saw. It hands that mask to the class constructor together with the
 * values. serialize first lets BiEvent.write$Self write its part, then writes the teleprompter
 * elements, leaving out optional ones that hold their default.
 */
package unnamed

import com.rennovel.foundation.bi.BiEvent
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.android.bi.ToolboxTeleprompterSettings
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage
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
object ToolboxTeleprompterSettingsSerializer : GeneratedSerializer<ToolboxTeleprompterSettings> {
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.rennovel.vlogger.android.bi.ToolboxTeleprompterSettings",
        ToolboxTeleprompterSettingsSerializer,
        22,
    ).apply {
        // The second addElement argument marks an element optional; only script_id,
        // character_size, mirrored, orientation and long_distance_mode (indices 14 to 18) are
        // required.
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
        addElement("script_id", false)
        addElement("character_size", false)
        addElement("mirrored", false)
        addElement("orientation", false)
        addElement("long_distance_mode", false)
        addElement("duration", true)
        addElement("set_match_start_count", true)
        addElement("language_type", true)
    }

    /**
     * ToolboxTeleprompterSettings has no type parameters, so the array is empty.
     */
    public override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return arrayOf()
    }

    /**
     * Entry i of the returned array is the serializer for descriptor index i. Nullable wrappers
     * cover elements 0 to 3, 7 to 9, 11 and 12, matching the elements deserialize reads with
     * decodeNullableSerializableElement; the rest are read with the primitive decode calls.
     */
    public override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = ToolboxTeleprompterSettings.childSerializers
        val stringSerializer = String.serializer()
        val nullableUid = stringSerializer.nullable
        val nullableUserType = UserTypeSerializer.instance.nullable
        val nullableDeviceId = stringSerializer.nullable
        val nullableGroupName = stringSerializer.nullable
        val nullableCountryName = stringSerializer.nullable
        // User tags come from entry 8 of the class's lazily created serializer table, the same
        // entry deserialize uses, cast so it can be wrapped as nullable.
        val nullableUserTags = (lazySerializers[8].value as KSerializer<Any>).nullable
        val intSerializer = Int.serializer()
        val nullableDocVersion = intSerializer.nullable
        val nullableCurrentPage = stringSerializer.nullable
        val nullableChannel = stringSerializer.nullable
        val booleanSerializer = Boolean.serializer()
        return arrayOf<KSerializer<*>>(
            nullableUid,
            nullableUserType,
            nullableDeviceId,
            nullableGroupName,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            nullableCountryName,
            nullableUserTags,
            nullableDocVersion,
            stringSerializer,
            nullableCurrentPage,
            nullableChannel,
            stringSerializer,
            stringSerializer,
            intSerializer,
            booleanSerializer,
            intSerializer,
            booleanSerializer,
            Long.serializer(),
            intSerializer,
            stringSerializer,
        )
    }

    public override fun deserialize(decoder: Decoder): ToolboxTeleprompterSettings {
        val serialDescriptor = descriptor
        val composite = decoder.beginStructure(serialDescriptor)
        val lazySerializers = ToolboxTeleprompterSettings.childSerializers
        // Bit n of seen is set when element n is read. For example, input holding only uid and
        // script_id gives 1 or 16384 = 16385, which tells the constructor which fields came from
        // the input.
        var seen = 0
        var reading = true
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
        var eventType: String? = null
        var currentPage: String? = null
        var channel: String? = null
        var id: String? = null
        var scriptId: String? = null
        // These starting values for primitive elements are placeholders; whether an element was
        // really read is recorded only in seen.
        var characterSize = 0
        var mirrored = false
        var orientation = 0
        var longDistanceMode = false
        var duration = 0L
        var setMatchStartCount = 0
        var languageType: String? = null
        while (reading) {
            // -1 is the decoder's signal that no elements remain; any index outside 0 to 21 throws
            // UnknownFieldException instead of being skipped.
            when (val index = composite.decodeElementIndex(serialDescriptor)) {
                -1 -> {
                    reading = false
                }
                0 -> {
                    // The current value is passed back in, so a format that decodes a repeated
                    // element can build on the earlier value.
                    uid = composite.decodeNullableSerializableElement(serialDescriptor, 0, String.serializer(), uid)
                    seen = seen or 1
                }
                1 -> {
                    userType = composite.decodeNullableSerializableElement(serialDescriptor, 1, UserTypeSerializer.instance, userType)
                    seen = seen or 2
                }
                2 -> {
                    deviceId = composite.decodeNullableSerializableElement(serialDescriptor, 2, String.serializer(), deviceId)
                    seen = seen or 4
                }
                3 -> {
                    groupName = composite.decodeNullableSerializableElement(serialDescriptor, 3, String.serializer(), groupName)
                    seen = seen or 8
                }
                4 -> {
                    // version, timestamp, platform, type, id, script_id and language_type are read
                    // with decodeStringElement and never stored as null by this loop.
                    version = composite.decodeStringElement(serialDescriptor, 4)
                    seen = seen or 16
                }
                5 -> {
                    timestamp = composite.decodeStringElement(serialDescriptor, 5)
                    seen = seen or 32
                }
                6 -> {
                    platform = composite.decodeStringElement(serialDescriptor, 6)
                    seen = seen or 64
                }
                7 -> {
                    countryName = composite.decodeNullableSerializableElement(serialDescriptor, 7, String.serializer(), countryName)
                    seen = seen or 128
                }
                8 -> {
                    userTags = composite.decodeNullableSerializableElement(
                        serialDescriptor,
                        8,
                        lazySerializers[8].value as KSerializer<Set<String>>,
                        userTags,
                    )
                    seen = seen or 256
                }
                9 -> {
                    docVersion = composite.decodeNullableSerializableElement(serialDescriptor, 9, Int.serializer(), docVersion)
                    seen = seen or 512
                }
                10 -> {
                    eventType = composite.decodeStringElement(serialDescriptor, 10)
                    seen = seen or 1024
                }
                11 -> {
                    currentPage = composite.decodeNullableSerializableElement(serialDescriptor, 11, String.serializer(), currentPage)
                    seen = seen or 2048
                }
                12 -> {
                    channel = composite.decodeNullableSerializableElement(serialDescriptor, 12, String.serializer(), channel)
                    seen = seen or 4096
                }
                13 -> {
                    id = composite.decodeStringElement(serialDescriptor, 13)
                    seen = seen or 8192
                }
                14 -> {
                    scriptId = composite.decodeStringElement(serialDescriptor, 14)
                    seen = seen or 16384
                }
                15 -> {
                    characterSize = composite.decodeIntElement(serialDescriptor, 15)
                    seen = seen or 32768
                }
                16 -> {
                    mirrored = composite.decodeBooleanElement(serialDescriptor, 16)
                    seen = seen or 65536
                }
                17 -> {
                    orientation = composite.decodeIntElement(serialDescriptor, 17)
                    seen = seen or 131072
                }
                18 -> {
                    longDistanceMode = composite.decodeBooleanElement(serialDescriptor, 18)
                    seen = seen or 262144
                }
                19 -> {
                    duration = composite.decodeLongElement(serialDescriptor, 19)
                    seen = seen or 524288
                }
                20 -> {
                    setMatchStartCount = composite.decodeIntElement(serialDescriptor, 20)
                    seen = seen or 1048576
                }
                21 -> {
                    languageType = composite.decodeStringElement(serialDescriptor, 21)
                    seen = seen or 2097152
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure closes what beginStructure opened and runs only after the loop sees -1.
        composite.endStructure(serialDescriptor)
        // The seen mask goes first so the constructor can tell absent fields from fields decoded
        // as null, 0 or false.
        return ToolboxTeleprompterSettings(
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
            eventType,
            currentPage,
            channel,
            id,
            scriptId,
            characterSize,
            mirrored,
            orientation,
            longDistanceMode,
            duration,
            setMatchStartCount,
            languageType
        )
    }

    public override fun serialize(encoder: Encoder, value: ToolboxTeleprompterSettings) {
        val serialDescriptor = descriptor
        val composite = encoder.beginStructure(serialDescriptor)
        // BiEvent.write$Self gets the same composite encoder and descriptor and runs before this
        // method writes indices 14 to 21 itself.
        BiEvent.`write$Self`(value, composite, serialDescriptor)
        // Indices 14 to 18 are required and are written unconditionally.
        composite.encodeStringElement(serialDescriptor, 14, value.scriptId)
        composite.encodeIntElement(serialDescriptor, 15, value.characterSize)
        composite.encodeBooleanElement(serialDescriptor, 16, value.mirrored)
        composite.encodeIntElement(serialDescriptor, 17, value.orientation)
        composite.encodeBooleanElement(serialDescriptor, 18, value.longDistanceMode)
        // Optional elements are written only when the format asks for defaults or the value
        // differs from its default. With duration 0 and defaults not requested, element 19 is
        // omitted, and deserialize then leaves bit 524288 of seen unset.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 19) || value.duration != 0L) {
            composite.encodeLongElement(serialDescriptor, 19, value.duration)
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 20) || value.setMatchStartCount != 0) {
            composite.encodeIntElement(serialDescriptor, 20, value.setMatchStartCount)
        }
        // The default compared against is ProjectLanguage.Default.code, so a language equal to
        // that code is omitted unless defaults are requested.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 21) || value.languageType != ProjectLanguage.Default.code) {
            composite.encodeStringElement(serialDescriptor, 21, value.languageType)
        }
        // Closes the structure after every element, including those written by BiEvent.write$Self.
        composite.endStructure(serialDescriptor)
    }
}
