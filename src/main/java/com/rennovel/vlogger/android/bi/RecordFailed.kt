/*
 * Serializable BaseUserInfo record with two required strings, reason and detail.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class RecordFailed(
    val reason: String,
    val detail: String
) : BaseUserInfo()
