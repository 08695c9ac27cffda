/*
 * Serializable record holding one required VIP type string, built on BaseUserInfo.
 */
package com.rennovel.vlogger.android.bi.aiavatar

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class AIAvatarVideoUpgradeShow(
    val vipType: String,
) : BaseUserInfo()
