/*
 * Serializable record holding a single required VIP type string, built on BaseUserInfo.
 */
package com.rennovel.vlogger.android.bi.aiavatar

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class DigitalHumanInviteClaimComputingPowerClick(
    val vipType: String,
) : BaseUserInfo()
