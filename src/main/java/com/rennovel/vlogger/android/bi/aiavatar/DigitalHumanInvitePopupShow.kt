/*
 * Serializable record extending BaseUserInfo with a single VIP type string.
 */
package com.rennovel.vlogger.android.bi.aiavatar

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class DigitalHumanInvitePopupShow(
    val vipType: String,
) : BaseUserInfo()
