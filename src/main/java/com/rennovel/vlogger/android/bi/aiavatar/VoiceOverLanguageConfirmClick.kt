/*
 * Serializable record extending BaseUserInfo that carries a list of language name strings.
 */
package com.rennovel.vlogger.android.bi.aiavatar

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class VoiceOverLanguageConfirmClick(
    val languageNames: List<String>,
) : BaseUserInfo()
