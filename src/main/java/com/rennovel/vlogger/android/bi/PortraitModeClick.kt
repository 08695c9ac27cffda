package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

/**
 * 人像模式按钮点击。
 */
@Serializable
data class PortraitModeClick(
    val backgroundBlur: String,
) : BaseUserInfo()
