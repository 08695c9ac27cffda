/*
 * Serializable BaseUserInfo record that carries only the vipType string.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class ProhibitedLimitPopupShow(
    val vipType: String,
) : BaseUserInfo()
