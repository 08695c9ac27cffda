/*
 * Serializable BaseUserInfo payload with a single required source string field.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class EventWithSource(val source: String) : BaseUserInfo()
