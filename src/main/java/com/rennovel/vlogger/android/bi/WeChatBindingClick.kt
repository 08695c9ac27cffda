/*
 * Serializable event holding one WeChatBindingScene, written under the key binding_from rather
 * than the property name scene.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WeChatBindingClick(
    @SerialName("binding_from")
    val scene: WeChatBindingScene,
) : BaseUserInfo()
