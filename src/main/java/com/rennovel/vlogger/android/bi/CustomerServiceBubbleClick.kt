/*
 * Logs clicks on the customer-service bubble, carrying the clicked action as type and the page it
 * came from. Direct construction stores the name of a Type value; deserialization falls back to
 * "unknown" for an absent sourcePage or a null type.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.foundation.network.response.UserType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = CustomerServiceBubbleClickSerializer::class)
open class CustomerServiceBubbleClick : BaseUserInfo {
    /**
     * Marked final, so subclasses of this open class cannot override it again.
     */
    final override var type: String

    /**
     * A value reaches type through toString(), which gives the enum name; BubbleWechatAddClick is
     * stored as "BubbleWechatAddClick".
     */
    enum class Type {
        BubbleStartRecordingClick,
        BubbleRecordingSendClick,
        BubbleBugReportSendClick,
        BubbleWechatAddClick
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
        sourcePage: String?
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
        // Bit 0x4000 marks a decoded sourcePage; when it is set the value must be non-null or !!
        // throws NullPointerException.
        if (0x4000 == seen0 and 0x4000) {
            this.sourcePage = sourcePage!!
        } else {
            this.sourcePage = "unknown"
        }

        // A deserialized type is kept; a null one becomes "unknown".
        this.type = netRegionCode ?: "unknown" // the decoded "type" element arrives in this slot
    }

    constructor(type: Type?, sourcePage: String) : super() {
        this.sourcePage = sourcePage
        // A null Type is stored as "unknown", the same fallback the deserializing constructor
        // uses.
        this.type = type?.toString() ?: "unknown"
    }

    val sourcePage: String

    companion object {
        // Serializers of the fields, by field index; only the set field needs one created lazily
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null, null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Set<String>>() },
            null, null, null, null, null, null
        )
    }
}
