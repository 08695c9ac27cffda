/*
 * Names which identity is already taken when a bind conflicts: "wechat_taken" or "mobile_taken",
 * plus an unknown marker.
 */
package com.rennovel.foundation.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Why binding an identity conflicts: the WeChat account or the mobile number is taken.
 */
@Serializable
enum class AuthFlowConflictType {
    @SerialName("wechat_taken")
    WeChatTaken,

    @SerialName("mobile_taken")
    MobileTaken,

    @SerialName("__unknown__")
    Unknown,
}
