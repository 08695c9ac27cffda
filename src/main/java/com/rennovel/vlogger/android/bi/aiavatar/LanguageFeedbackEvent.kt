/*
 * Serializable record extending BaseUserInfo with one free-text feedback string.
 */
package com.rennovel.vlogger.android.bi.aiavatar

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class LanguageFeedbackEvent(
    val feedback: String,
) : BaseUserInfo()
