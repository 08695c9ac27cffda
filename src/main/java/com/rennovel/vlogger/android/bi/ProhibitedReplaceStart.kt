/*
 * Serializable BaseUserInfo record that carries only the replacement method string.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class ProhibitedReplaceStart(
    val method: String,
) : BaseUserInfo()
