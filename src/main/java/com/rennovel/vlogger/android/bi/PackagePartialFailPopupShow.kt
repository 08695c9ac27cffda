package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

/**
 * 包装部分失败弹窗曝光。
 */
@Serializable
data class PackagePartialFailPopupShow(
    val failStage: String,
) : BaseUserInfo()
