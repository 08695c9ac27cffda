package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

/**
 * 套餐模板详情曝光。
 */
@Serializable
data class PackageTemplateDetailShow(
    val templateId: String,
    val templateCategory: String,
    val svipTemplate: Boolean,
    val entrySource: String,
) : BaseUserInfo()
