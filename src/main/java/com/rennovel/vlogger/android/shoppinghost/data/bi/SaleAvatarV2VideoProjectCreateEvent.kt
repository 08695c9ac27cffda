/*
 * Serializable BaseUserInfo event for a created video project. Only projectId is non-null;
 * projectName, templateId and videoUrl have no defaults and must be passed, while every other
 * field defaults to null.
 */
package com.rennovel.vlogger.android.shoppinghost.data.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
class SaleAvatarV2VideoProjectCreateEvent(
    val projectId: String,
    val projectName: String?,
    val templateId: String?,
    val styleName: String? = null,
    val videoUrl: String?,
    val coverUrl: String? = null,
    val durationSeconds: Int? = null,
    val source: String? = null,
    val scene: String? = null,
    val entrance: String? = null,
    val reason: String? = null,
    val errorMessage: String? = null,
    val traceId: String? = null,
) : BaseUserInfo()
