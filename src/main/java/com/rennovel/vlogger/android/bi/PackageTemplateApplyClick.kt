package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

/**
 * 模板使用按钮点击。
 */
@Serializable
data class PackageTemplateApplyClick(
    val templateId: String,
    val previousTemplateId: String? = null,
    val projectHasUserElements: Boolean,
    val templateCategory: String,
    val svipTemplate: Boolean,
    val entrySource: String,
) : BaseUserInfo()
