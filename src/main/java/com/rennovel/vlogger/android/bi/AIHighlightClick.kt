/*
 * Serializable record that carries a single page source string and extends BaseUserInfo.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class AIHighlightClick(
    val pageSource: String,
) : BaseUserInfo()
