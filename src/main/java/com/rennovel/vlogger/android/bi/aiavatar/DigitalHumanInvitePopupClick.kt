/*
 * Serializable record extending BaseUserInfo that holds a VIP type string and a PopupLocation.
 */
package com.rennovel.vlogger.android.bi.aiavatar

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class DigitalHumanInvitePopupClick(
    val vipType: String,
    val popupLocation: PopupLocation,
) : BaseUserInfo()
