package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

// 我的桌面 Egg：重新生成失败项点击
@Serializable
data class MyVideoRetryClick(
    val videoType: String,
    val failReason: String?,
) : BaseUserInfo()
