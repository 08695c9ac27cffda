/*
 * Pairs an authorization scene with its outcome in one serializable event; both enums appear as
 * their serial strings under scene and auth_result.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WeChatAuthorizationResult(
    @SerialName("scene")
    val scene: WeChatAuthorizationScene,
    @SerialName("auth_result")
    val authResult: WeChatAuthorizationOutcome,
) : BaseUserInfo() {
}
