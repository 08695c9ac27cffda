package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

/**
 * 点击查看原视频。
 */
@Serializable
data class OriginalVideoViewClick(
    val scriptId: String,
    val sourceType: String? = null,
) : BaseUserInfo()
