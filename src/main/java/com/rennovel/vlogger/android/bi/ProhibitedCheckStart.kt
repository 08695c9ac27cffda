/*
 * Serializable BaseUserInfo record with three required string fields describing a prohibited check
 * start.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class ProhibitedCheckStart(
    val industry: String,
    val checkType: String,
    val entrySource: String,
) : BaseUserInfo()
