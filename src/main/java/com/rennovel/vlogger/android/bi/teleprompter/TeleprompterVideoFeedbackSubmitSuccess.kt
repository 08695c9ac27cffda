/*
 * Defines the analytics event that is recorded after teleprompter video feedback is submitted,
 * carrying project, feedback and recording details.
 */
package com.rennovel.vlogger.android.bi.teleprompter

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Each constructor value is a serialized property, and feedbackType is written as like or dislike
 * through its enum's serial names.
 */
@Serializable
data class TeleprompterVideoFeedbackSubmitSuccess(
    val projectId: String,
    val feedbackText: String,
    val feedbackType: TeleprompterFeedbackType,
    val teleprompterMode: String,
    val recordDuration: Int,
) : BaseUserInfo() {
    // Event name; not part of the serialized payload
    @Transient
    override var type: String = "TeleprompterVideoFeedbackSubmitSuccess"
}
