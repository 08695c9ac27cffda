/*
 * Serializable BaseUserInfo record of a splash display, like SplashClick but without a destination
 * URL.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class SplashShow(
    val eventId: String,
    val actionType: String,
    val vipType: String,
) : BaseUserInfo()
