/*
 * Reports the customer-service bubble display setting as an analytics event built on BaseUserInfo.
 * It holds one CustomerServiceDisplayType, given directly or decoded, and uses All when decoded
 * data lacks it. Equality, hashing and the text form depend on display alone.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.android.util.CustomerServiceDisplayType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import unnamed.CustomerServiceBubbleSettingSerializer

@Serializable(with = CustomerServiceBubbleSettingSerializer::class)
class CustomerServiceBubbleSetting : BaseUserInfo {
    val display: CustomerServiceDisplayType

    /**
     * There are 15 slots: the 14 inherited fields, with uuids at index 8, then display at index
     * 14.
     */
    companion object {
        // Serializers of the fields, by field index; only the set and enum fields need one created lazily
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null, null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Set<String>>() },
            null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<CustomerServiceDisplayType>() }
        )
    }

    constructor(display: CustomerServiceDisplayType) : super() {
        this.display = display
    }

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
        channelPackage: String?,
        display: CustomerServiceDisplayType?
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
    ) {
        // With bit 0x4000 clear, display becomes CustomerServiceDisplayType.All; with it set, a
        // null display throws NullPointerException from !!, and no missing-field exception is
        // raised either way.
        this.display = if ((0x4000 and seen0) == 0) CustomerServiceDisplayType.All else display!!
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CustomerServiceBubbleSetting) {
            return false
        } else {
            return this.display == other.display
        }
    }

    override fun hashCode(): Int {
        // An enum's hashCode is identity-based on the JVM, so the value can differ between runs
        // but stays consistent with equals within one run.
        return display.hashCode()
    }

    override fun toString(): String {
        return "CustomerServiceBubbleSetting(display=${display})"
    }
}
