package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

// 我的桌面 Egg
@Serializable
data class MyProjectTabClick(
    val tabName: String,
) : BaseUserInfo()
