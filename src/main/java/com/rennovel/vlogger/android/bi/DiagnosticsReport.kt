/*
 * Gathers a diagnostics snapshot for analytics on top of the shared BaseUserInfo fields: battery
 * level and temperature, build channel, device name and token, OS version, granted and denied
 * permissions, and DiagnosticsSettings. The nine properties are mutable and start at 0 or null, so
 * a report is created empty and filled in by assignment. The deserializing constructor passes only
 * the inherited fields to BaseUserInfo and sets none of the nine. equals, hashCode and toString
 * cover only the nine report properties.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.foundation.network.response.UserType
import kotlinx.serialization.KSerializer
import unnamed.DiagnosticsSettings
import unnamed.HashHelpers
import unnamed.ObfuscationHelpers
import kotlinx.serialization.Serializable as x2c
@x2c
class DiagnosticsReport : BaseUserInfo {
    /**
     * Stays 0 until a caller assigns a reading, so a 0 here cannot be told apart from a report
     * that was never filled in.
     */
    var batteryLevel: Int = 0
    var batteryTemperature: Int = 0
    var buildChannel: String? = null
    var deviceName: String? = null
    var deviceToken: String? = null
    var osVersion: String? = null
    var grantedPermissions: Set<String>? = null
    var deniedPermissions: Set<String>? = null
    var settings: DiagnosticsSettings? = null

    /**
     * The 23 slots follow the field order: 14 inherited fields, then batteryLevel at 14 through
     * settings at 22, so grantedPermissions and deniedPermissions sit at 20 and 21, next to uuids
     * at 8.
     */
    companion object {
        // Serializers of the fields, by field index; only the set fields need one created lazily
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null, null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Set<String>>() },
            null, null, null, null, null, null, null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Set<String>>() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Set<String>>() },
            null
        )
    }

    /**
     * Leaves every report property at its default; callers set them afterwards.
     */
    constructor() : super()

    constructor(
        seen0: Int,
        id: String?,
        userType: UserType?,
        buildVersion: String?,
        timestamp: String?,
        platform: String?,
        type: String?,
        userName: String?,
        userToken: String?,
        uuids: Set<String?>?,
        createTime: Int?,
        netRegionCode: String?,
        channel: String?,
        netModel: String?,
        channelPackage: String?
    ) : super(
        seen0,
        id,
        userType,
        buildVersion,
        timestamp,
        platform,
        type,
        userName,
        userToken,
        uuids,
        createTime,
        netRegionCode,
        channel,
        netModel,
        channelPackage
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DiagnosticsReport) {
            return false
        } else {
            // The inherited BaseUserInfo fields are not compared, and the permission sets compare
            // by content, so the order of their elements does not matter.
            return this.batteryLevel == other.batteryLevel &&
                    this.batteryTemperature == other.batteryTemperature &&
                    this.buildChannel == other.buildChannel &&
                    this.deviceName == other.deviceName &&
                    this.deviceToken == other.deviceToken &&
                    this.osVersion == other.osVersion &&
                    this.grantedPermissions == other.grantedPermissions &&
                    this.deniedPermissions == other.deniedPermissions &&
                    this.settings == other.settings
        }
    }

    override fun hashCode(): Int {
        // A null permission set hashes as 0.
        // A null settings hashes as 0.
        return (((ObfuscationHelpers.hashString(
            ObfuscationHelpers.hashString(
                ObfuscationHelpers.hashString(
                    ObfuscationHelpers.hashString(
                        HashHelpers.hashInt(batteryTemperature, batteryLevel.hashCode() * 31, 31),
                        31,
                        buildChannel
                    ), 31, deviceName
                ), 31, deviceToken
            ), 31, osVersion
        ) + (grantedPermissions?.hashCode() ?: 0)) * 31 + (deniedPermissions?.hashCode() ?: 0)) * 31 + (settings?.hashCode()
            ?: 0))
    }

    override fun toString(): String {
        // Prints the fields in declaration order; a null string, set or settings appears as
        // "null".
        val builder = StringBuilder("DiagnosticsReport(batteryLevel=")
        builder.append(batteryLevel)
        builder.append(", batteryTemperature=")
        builder.append(batteryTemperature)
        builder.append(", buildChannel=")
        builder.append(buildChannel)
        builder.append(", deviceName=")
        builder.append(deviceName)
        builder.append(", deviceToken=")
        builder.append(deviceToken)
        builder.append(", osVersion=")
        builder.append(osVersion)
        builder.append(", grantedPermissions=")
        builder.append(grantedPermissions)
        builder.append(", deniedPermissions=")
        builder.append(deniedPermissions)
        builder.append(", settings=")
        builder.append(settings)
        builder.append(")")
        return builder.toString()
    }
}
