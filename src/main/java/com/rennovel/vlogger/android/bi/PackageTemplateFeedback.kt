package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

/**
 * 套餐模板反馈。
 */
@Serializable
data class PackageTemplateFeedback(
    val packagingTemplateId: String,
    val feedbackType: String,
    val feedbackText: String? = null,
) : BaseUserInfo()
