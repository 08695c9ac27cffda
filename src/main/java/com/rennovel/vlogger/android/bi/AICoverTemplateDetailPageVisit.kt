/*
 * Serializable record of a template detail visit; only aiCoverType is non-null, and every other
 * field accepts null.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class AICoverTemplateDetailPageVisit(
    val templateId: String?,
    val sourcePage: String?,
    val aiCoverType: String,
    val templateScreen: String?,
    val categoryId: String?,
) : BaseUserInfo()
