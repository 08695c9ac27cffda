package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

/**
 * 点击违禁检查。
 */
@Serializable
data class ProhibitedCheckClick(
    val entrySource: String,
) : BaseUserInfo()
