package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.foundation.network.response.UserType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import unnamed.DailyAppOpenEventSerializer

/**
 * Carries only the inherited user fields plus its type tag.
 */
@Serializable(with = DailyAppOpenEventSerializer::class)
class DailyAppOpenEvent : BaseUserInfo {
    /**
     * The no-arg constructor sets this to "DailyAppOpenEvent". The deserializing constructor assigns
     * the decoded value, or the same default when it is absent.
     */
    override lateinit var type: String

    /**
     * Fourteen entries, one per inherited field. uuids at index 8 is the only set.
     */
    companion object {
        // Serializers of the fields, by field index; only the set field needs one created lazily
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null, null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Set<String>>() },
            null, null, null, null, null
        )
    }

    constructor() : super() {
        this.type = "DailyAppOpenEvent"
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
    ) {
        this.type = netRegionCode ?: "DailyAppOpenEvent" // the decoded "type" element arrives in this slot
    }
}
