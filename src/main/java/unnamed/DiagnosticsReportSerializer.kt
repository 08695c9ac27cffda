/*
 * Converts DiagnosticsReport to and from any kotlinx.serialization format through a 23-element
 * descriptor. deserialize reads elements in whatever order the decoder reports them and records
 * each index it sees as one bit in mask. It passes mask and the values for indices 0..13 to the
 * DiagnosticsReport constructor, then sets indices 14..22 itself and fills absent ones with
 * defaults. serialize lets BaseBiEvent write indices 0..13 and writes 14..22 only when the format
 * asks for defaults or the value differs from the default deserialize would use. childSerializers
 * gives one serializer per index, and its nullability matches the decode calls.
 */
package unnamed

import android.os.Build
import com.rennovel.foundation.bi.BaseBiEvent
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.android.bi.DiagnosticsReport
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
import java.util.LinkedHashSet

@OptIn(InternalSerializationApi::class)
object DiagnosticsReportSerializer : GeneratedSerializer<DiagnosticsReport> {
    /**
     * The descriptor takes a serial name, this object as its owner and an element count of 23. The
     * order of the addElement calls sets indices 0..22, and those indices are used by every
     * decode, encode and childSerializers entry. Passing true marks each element optional, so an
     * input may leave out any key.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.rennovel.vlogger.android.bi.DiagnosticsReport",
            DiagnosticsReportSerializer,
            23,
        ).apply {
            // The keys are the snake_case names seen in the encoded form, so "user_type" at index
            // 1 is the userType local in deserialize.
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
            addElement("battery_level", true)
            addElement("battery_temperature", true)
            addElement("build_channel", true)
            addElement("device_name", true)
            addElement("device_token", true)
            addElement("os_version", true)
            // Indices 20 and 21 hold the permission sets, and their serializers come from
            // DiagnosticsReport.childSerializers rather than being built here.
            addElement("granted_permissions", true)
            addElement("denied_permissions", true)
            // Index 22 is the last element, which brings the total to the 23 passed to the
            // descriptor.
            addElement("settings", true)
        }

    /**
     * Builds the report from one structure: a decode loop, then endStructure, then the
     * constructor, then assignments that apply defaults for indices 14..22.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): DiagnosticsReport {
        val descriptor = this.descriptor
        val beginStructure = decoder.beginStructure(descriptor)
        // These are read only for the set-typed indices 8, 20 and 21, and each is cast without a
        // check to KSerializer<Set<String>>.
        val childSerializers = DiagnosticsReport.childSerializers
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
        // The two int fields start at 0 rather than null, so the mask is the only record of
        // whether they were actually read.
        var batteryLevel = 0
        var batteryTemperature = 0
        var buildChannel: String? = null
        var deviceName: String? = null
        var deviceToken: String? = null
        var osVersion: String? = null
        var grantedPermissions: Set<String>? = null
        var deniedPermissions: Set<String>? = null
        var diagnosticsSettings: DiagnosticsSettings? = null
        // Bit n is set (1 shl n) when index n is decoded. For example, input holding only uid and
        // battery_level gives 1 or 16384 = 16385.
        var mask = 0
        var decoding = true
        while (decoding) {
            // Returns -1 once the structure has no more elements. Indices can arrive in any order,
            // and absent keys are simply never reported.
            val index = beginStructure.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    // The value decoded so far is passed back as the previous value, so a repeated
                    // key goes through the serializer again with it.
                    uid = beginStructure.decodeNullableSerializableElement(descriptor, 0, String.serializer(), uid)
                    mask = mask or 1
                }
                1 -> {
                    userType = beginStructure.decodeNullableSerializableElement(descriptor, 1, UserTypeSerializer, userType)
                    mask = mask or 2
                }
                2 -> {
                    deviceId = beginStructure.decodeNullableSerializableElement(descriptor, 2, String.serializer(), deviceId)
                    mask = mask or 4
                }
                3 -> {
                    groupName = beginStructure.decodeNullableSerializableElement(descriptor, 3, String.serializer(), groupName)
                    mask = mask or 8
                }
                4 -> {
                    // Indices 4, 5, 6, 10 and 13 use decodeStringElement, matching the
                    // non-nullable string serializers at those positions in childSerializers.
                    version = beginStructure.decodeStringElement(descriptor, 4)
                    mask = mask or 16
                }
                5 -> {
                    timestamp = beginStructure.decodeStringElement(descriptor, 5)
                    mask = mask or 32
                }
                6 -> {
                    platform = beginStructure.decodeStringElement(descriptor, 6)
                    mask = mask or 64
                }
                7 -> {
                    countryName = beginStructure.decodeNullableSerializableElement(descriptor, 7, String.serializer(), countryName)
                    mask = mask or 128
                }
                8 -> {
                    // The element is nullable but its serializer is taken from the report's own
                    // childSerializers, just as for indices 20 and 21.
                    userTags = beginStructure.decodeNullableSerializableElement(
                        descriptor, 8, childSerializers[8].value as KSerializer<Set<String>>, userTags
                    )
                    mask = mask or 256
                }
                9 -> {
                    docVersion = beginStructure.decodeNullableSerializableElement(descriptor, 9, Int.serializer(), docVersion)
                    mask = mask or 512
                }
                10 -> {
                    type = beginStructure.decodeStringElement(descriptor, 10)
                    mask = mask or 1024
                }
                11 -> {
                    currentPage = beginStructure.decodeNullableSerializableElement(descriptor, 11, String.serializer(), currentPage)
                    mask = mask or 2048
                }
                12 -> {
                    channel = beginStructure.decodeNullableSerializableElement(descriptor, 12, String.serializer(), channel)
                    mask = mask or 4096
                }
                13 -> {
                    id = beginStructure.decodeStringElement(descriptor, 13)
                    mask = mask or 8192
                }
                14 -> {
                    batteryLevel = beginStructure.decodeIntElement(descriptor, 14)
                    mask = mask or 16384
                }
                15 -> {
                    batteryTemperature = beginStructure.decodeIntElement(descriptor, 15)
                    mask = mask or 32768
                }
                16 -> {
                    buildChannel = beginStructure.decodeStringElement(descriptor, 16)
                    mask = mask or 65536
                }
                17 -> {
                    deviceName = beginStructure.decodeStringElement(descriptor, 17)
                    mask = mask or 131072
                }
                18 -> {
                    deviceToken = beginStructure.decodeStringElement(descriptor, 18)
                    mask = mask or 262144
                }
                19 -> {
                    osVersion = beginStructure.decodeStringElement(descriptor, 19)
                    mask = mask or 524288
                }
                20 -> {
                    // The permission sets are non-nullable, so decodeSerializableElement is used
                    // here instead of the nullable form used for index 8.
                    grantedPermissions = beginStructure.decodeSerializableElement(
                        descriptor, 20, childSerializers[20].value as KSerializer<Set<String>>, grantedPermissions
                    )
                    mask = mask or 1048576
                }
                21 -> {
                    deniedPermissions = beginStructure.decodeSerializableElement(
                        descriptor, 21, childSerializers[21].value as KSerializer<Set<String>>, deniedPermissions
                    )
                    mask = mask or 2097152
                }
                22 -> {
                    diagnosticsSettings = beginStructure.decodeNullableSerializableElement(descriptor, 22, DiagnosticsSettingsSerializer, diagnosticsSettings)
                    mask = mask or 4194304
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure must follow the loop so the decoder can close the structure before the
        // report is built.
        beginStructure.endStructure(descriptor)
        // Mask comes first, then the values for indices 0..13 in descriptor order. The later
        // fields are not constructor arguments here and are assigned below.
        val report = DiagnosticsReport(
            mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags,
            docVersion, type, currentPage, channel, id
        )
        // For example, if battery_level was absent, bit 16384 is clear and the field becomes 0,
        // even though the local is also 0.
        report.batteryLevel = if ((mask and 16384) == 0) 0 else batteryLevel
        report.batteryTemperature = if ((mask and 32768) == 0) 0 else batteryTemperature
        // The !! holds because bit 65536 is set only right after decodeStringElement stores a
        // string. An absent key takes the value getBuildChannel returns at decode time.
        report.buildChannel = if ((mask and 65536) == 0) BuildChannelProvider.getBuildChannel() else buildChannel!!
        report.deviceName = if ((mask and 131072) == 0) DeviceUtils.getDeviceName() else deviceName!!
        // An absent device_token becomes the literal "unknown", the same value serialize treats as
        // the default.
        report.deviceToken = if ((mask and 262144) == 0) "unknown" else deviceToken!!
        report.osVersion = if ((mask and 524288) == 0) Build.VERSION.RELEASE else osVersion!!
        // Each absent set gets its own new empty LinkedHashSet, so reports never share one
        // instance.
        report.grantedPermissions = if ((mask and 1048576) == 0) LinkedHashSet() else grantedPermissions!!
        report.deniedPermissions = if ((mask and 2097152) == 0) LinkedHashSet() else deniedPermissions!!
        report.settings = if ((mask and 4194304) == 0) null else diagnosticsSettings
        // When this setting is enabled and no settings were decoded, a default
        // DiagnosticsSettings is used.
        if ((mask and 4194304) == 0 && SettingQuery.isSettingEnabled("always_finish_activities")) {
            report.settings = DiagnosticsSettings()
        }
        return report
    }

    /**
     * Writes one structure. The base event writes the shared fields first, then this method writes
     * indices 14..22 in ascending order.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: DiagnosticsReport) {
        val descriptor = this.descriptor
        val beginStructure = encoder.beginStructure(descriptor)
        // These values are read once up front and then compared and encoded from the locals.
        val diagnosticsSettings = value.settings
        val deniedPermissions = value.deniedPermissions
        val grantedPermissions = value.grantedPermissions
        val osVersion = value.osVersion
        val deviceToken = value.deviceToken
        val deviceName = value.deviceName
        val buildChannel = value.buildChannel
        // The base event writes the shared fields (indices 0..13).
        BaseBiEvent.`write$Self`(value, beginStructure, descriptor)
        val childSerializers = DiagnosticsReport.childSerializers
        // shouldEncodeElementDefault lets the format decide whether values equal to their default
        // are written. Otherwise, for example, batteryLevel 0 is left out and deserialize restores
        // it as 0.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 14) || value.batteryLevel != 0) {
            beginStructure.encodeIntElement(descriptor, 14, value.batteryLevel)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 15) || value.batteryTemperature != 0) {
            beginStructure.encodeIntElement(descriptor, 15, value.batteryTemperature)
        }
        // The comparison uses getBuildChannel at encode time. An equal value is left out and on
        // decode is replaced by whatever getBuildChannel returns then.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 16) || buildChannel != BuildChannelProvider.getBuildChannel()) {
            beginStructure.encodeStringElement(descriptor, 16, buildChannel)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 17) || deviceName != DeviceUtils.getDeviceName()) {
            beginStructure.encodeStringElement(descriptor, 17, deviceName)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 18) || deviceToken != "unknown") {
            beginStructure.encodeStringElement(descriptor, 18, deviceToken)
        }
        // An osVersion equal to Build.VERSION.RELEASE on the encoding device is left out, so a
        // decoder substitutes its own device's release string.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 19) || osVersion != Build.VERSION.RELEASE) {
            beginStructure.encodeStringElement(descriptor, 19, osVersion)
        }
        // The set is compared by equality against a new empty set, so any empty set is left out
        // regardless of its type.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 20) || grantedPermissions != LinkedHashSet<String>()) {
            beginStructure.encodeSerializableElement(descriptor, 20, childSerializers[20].value as KSerializer<Any?>, grantedPermissions)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 21) || deniedPermissions != LinkedHashSet<String>()) {
            beginStructure.encodeSerializableElement(descriptor, 21, childSerializers[21].value as KSerializer<Any?>, deniedPermissions)
        }
        // A null settings value is left out. On decode an absent key gives null, or a new
        // DiagnosticsSettings() when the always_finish_activities setting is enabled.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 22) || diagnosticsSettings != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 22, DiagnosticsSettingsSerializer, diagnosticsSettings)
        }
        beginStructure.endStructure(descriptor)
    }

    /**
     * DiagnosticsReport has no type parameters, so there are no serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * The order of entries must follow descriptor indices 0..22. The nullable wrappers here sit at
     * exactly the indices that deserialize reads with decodeNullableSerializableElement.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = DiagnosticsReport.childSerializers
        val stringSerializer = String.serializer()
        val intSerializer = Int.serializer()
        return arrayOf(
            stringSerializer.nullable,
            UserTypeSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer.nullable,
            (childSerializers[8].value as KSerializer<Any>).nullable,
            intSerializer.nullable,
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer,
            intSerializer,
            intSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            childSerializers[20].value as KSerializer<*>,
            childSerializers[21].value as KSerializer<*>,
            DiagnosticsSettingsSerializer.nullable
        )
    }
}
