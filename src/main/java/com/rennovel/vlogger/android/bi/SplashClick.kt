/*
 * Serializable BaseUserInfo record of a splash click: event, action type, destination URL and VIP
 * type.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class SplashClick(
    val eventId: String,
    val actionType: String,
    val destinationUrl: String,
    val vipType: String,
) : BaseUserInfo()
