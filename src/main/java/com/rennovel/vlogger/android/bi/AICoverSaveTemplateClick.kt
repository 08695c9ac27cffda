/*
 * Serializable record of a template save click; coverTemplateName defaults to null, so callers may
 * omit it.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class AICoverSaveTemplateClick(
    val projectId: String,
    val coverTemplateId: String?,
    val aiCoverType: String,
    val coverTemplateName: String? = null,
) : BaseUserInfo()
