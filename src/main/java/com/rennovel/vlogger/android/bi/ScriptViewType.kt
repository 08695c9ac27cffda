/*
 * Serializable BaseUserInfo record carrying a single script view mode string.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class ScriptViewType(
    val mode: String,
) : BaseUserInfo()
