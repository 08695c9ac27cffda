/*
 * Serializable record with a satisfied flag, feedback text and a mode string, plus two optional
 * URL strings.
 */
package com.rennovel.vlogger.android.bi.airemoval

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class AIRemovalFeedback(
    val isSatisfied: Boolean,
    val feedback: String,
    val mode: String,
    val processedVideoDownloadUrl: String? = null,
    val processedVideoPreviewUrl: String? = null,
) : BaseUserInfo()
