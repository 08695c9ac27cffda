/*
 * Serializable record of a page visit, holding the source page, an optional source function and
 * the default tab.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class AICoverPageVisit(
    val sourcePage: String,
    val sourceFunc: String?,
    val defaultTab: String,
) : BaseUserInfo()
