/*
 * Serializable BaseUserInfo record of a replace outcome, with its method and a Long durationMs.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class ProhibitedReplaceResult(
    val replaceResult: String,
    val method: String,
    val durationMs: Long,
) : BaseUserInfo()
