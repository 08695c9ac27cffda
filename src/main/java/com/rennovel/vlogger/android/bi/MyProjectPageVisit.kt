package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

// 我的桌面 Egg
@Serializable
data class MyProjectPageVisit(
    val sourcePage: String,
    val defaultTab: String,
) : BaseUserInfo()
