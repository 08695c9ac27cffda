/*
 * Serializable data record of an AI cover generation that extends BaseUserInfo.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

/**
 * The last three fields default to null and may be left out, but the other nullable fields must
 * still be passed.
 */
@Serializable
data class AICoverGenerateCreateEvent(
    val aiCoverType: String,
    val coverTemplateId: String?,
    val coverTemplateName: String?,
    val projectId: String,
    val coverAspectRatio: String?,
    val videoDuration: Double?,
    val coverMaterialSource: String? = null,
    val categoryName: String? = null,
    val showNum: Int? = null,
) : BaseUserInfo()
