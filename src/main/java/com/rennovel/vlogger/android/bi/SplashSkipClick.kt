/*
 * Serializable BaseUserInfo record of a splash skip, with the time stayed in milliseconds.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class SplashSkipClick(
    val eventId: String,
    val stayDurationMs: Long,
    val vipType: String,
) : BaseUserInfo()
