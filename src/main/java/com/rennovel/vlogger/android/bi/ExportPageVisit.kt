/*
 * Serializable BaseUserInfo payload holding one required func string.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class ExportPageVisit(val func: String) : BaseUserInfo()
