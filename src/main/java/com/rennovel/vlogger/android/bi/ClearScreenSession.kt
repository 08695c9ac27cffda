/*
 * Holds a summary of one clear-screen session as a serializable record that extends the inherited
 * user fields. A caller builds it with the no-argument constructor and then assigns the seven
 * mutable session fields one by one. The companion's table supplies lazy serializers by field
 * index: the inherited uuids set sits at index 8 and the backgroundType enum comes last. equals,
 * hashCode and toString all read the same seven fields, so changing a field after the object is
 * placed in a hash-based collection changes its hash.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.android.entity.VirtualBackgroundType
import kotlinx.serialization.KSerializer
import unnamed.ObfuscationHelpers
import kotlinx.serialization.Serializable as x2c
/**
 * Session summary filled in after construction. Equality and hashing cover only the seven session
 * fields.
 */
@x2c
class ClearScreenSession : BaseUserInfo {

    /**
     * Stays 0 until assigned, and as a Long it hashes by folding its high and low 32 bits, so a
     * duration of 5 hashes to 5.
     */
    var duration: Long = 0
    var isBackgroundSwitched: Boolean = false
    var backgroundMode: String? = null
    var background: String? = null
    var liveStreamPlatform: String? = null
    var mirrorEnabled: Boolean = false
    /**
     * Enum values use the default identity-based hash, so a session's hash can differ from one
     * process run to the next.
     */
    var backgroundType: VirtualBackgroundType? = null

    /**
     * Fields 14 to 20 follow the declaration order, so the backgroundType enum serializer is entry
     * 20.
     */
    companion object {
        // Serializers of the fields, by field index; only the set and enum fields need one created lazily
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null, null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Set<String>>() },
            null, null, null, null, null, null, null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<VirtualBackgroundType>() }
        )
    }

    /**
     * Leaves every session field at its default, so a session that is never assigned equals any
     * other unassigned session.
     */
    constructor() : super()

    /**
     * Restores only the inherited fields. The session fields keep their defaults of 0, false and
     * null.
     */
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

        if (other !is ClearScreenSession) {
            return false
        } else {
            // Nullable strings and the enum compare with ==, so two null values count as equal.
            return this.duration == other.duration &&
                    this.isBackgroundSwitched == other.isBackgroundSwitched &&
                    this.backgroundMode == other.backgroundMode &&
                    this.background == other.background &&
                    this.liveStreamPlatform == other.liveStreamPlatform &&
                    this.mirrorEnabled == other.mirrorEnabled &&
                    this.backgroundType == other.backgroundType
        }
    }

    /**
     * A null backgroundType contributes 0 to the hash.
     */
    override fun hashCode(): Int {
        // Each helper call takes the running value, 31 and the next field in declaration order,
        // starting from duration's hash times 31; backgroundType is then added last, with no
        // multiplier.
        return ObfuscationHelpers.hashBoolean(
            ObfuscationHelpers.hashString(
                ObfuscationHelpers.hashString(
                    ObfuscationHelpers.hashString(
                        ObfuscationHelpers.hashBoolean(
                            duration.hashCode() * 31, 31, isBackgroundSwitched
                        ), 31, backgroundMode
                    ), 31, background
                ), 31, liveStreamPlatform
            ), 31, mirrorEnabled
        ) + (backgroundType?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // Null fields print as "null" and backgroundType prints as its enum name.
        return "ClearScreenSession(duration=${duration}, isBackgroundSwitched=${isBackgroundSwitched}, backgroundMode=${backgroundMode}, background=${background}, liveStreamPlatform=${liveStreamPlatform}, mirrorEnabled=${mirrorEnabled}, backgroundType=${backgroundType})"
    }
}
