/*
 * Serializable payload that adds one required source string to BaseUserInfo.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class EventWithPageSource(val source: String) : BaseUserInfo()
