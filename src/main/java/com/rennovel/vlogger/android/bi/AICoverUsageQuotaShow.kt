package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

/**
 * Source stays a serialized field; outside code constructs this through the one-argument
 * constructor.
 */
@Serializable
data class AICoverUsageQuotaShow private constructor(
    val vipType: String?,
    val source: String?,
) : BaseUserInfo() {
    // Callers only pass the VIP type; the source is always the quota limit popup.
    constructor(vipType: String?) : this(vipType, "AICoverImageGenerationQuotaLimitPopupShow")
}
