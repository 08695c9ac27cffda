/*
 * Serializable record extending BaseUserInfo with a single VIP type string.
 */
package com.rennovel.vlogger.android.bi.airemoval

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class AIRemovalDurationInsufficientPopup(
    val vipType: String,
) : BaseUserInfo()
