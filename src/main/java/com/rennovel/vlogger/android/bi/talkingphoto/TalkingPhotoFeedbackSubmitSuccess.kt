/*
 * Serializable BaseUserInfo record of a feedback type and generate mode, plus a nullable project
 * id and feedback text.
 */
package com.rennovel.vlogger.android.bi.talkingphoto

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class TalkingPhotoFeedbackSubmitSuccess(
    val feedbackType: String,
    val projectId: String?,
    val generateMode: String,
    val feedbackText: String?,
) : BaseUserInfo()
