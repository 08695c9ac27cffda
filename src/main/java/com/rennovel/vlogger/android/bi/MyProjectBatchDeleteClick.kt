package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

// 我的桌面-批量删除 Egg
@Serializable
data class MyProjectBatchDeleteClick(
    val tabName: String,
    val selectedCount: Int,
) : BaseUserInfo()
