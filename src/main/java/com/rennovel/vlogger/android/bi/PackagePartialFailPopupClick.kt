package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

/**
 * 包装部分失败弹窗点击。
 */
@Serializable
data class PackagePartialFailPopupClick(
    val actionType: String,
) : BaseUserInfo()
