/*
 * Serializable event with three free-form strings, written under vip_type, membership_type and
 * popup_type, on top of BaseUserInfo's own fields.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VipWillExpirePopup(
    @SerialName("vip_type")
    val vipType: String,
    @SerialName("membership_type")
    val membershipType: String,
    @SerialName("popup_type")
    val popupType: String,
) : BaseUserInfo()
