/*
 * Serializable record of a feedback text and type, with a task ID that may be null.
 */
package com.rennovel.vlogger.android.bi.aiavatar

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class AIAvatarVideoFeedbackSuccess(
    val feedbackText: String,
    val feedbackType: String,
    val taskId: String?,
) : BaseUserInfo()
