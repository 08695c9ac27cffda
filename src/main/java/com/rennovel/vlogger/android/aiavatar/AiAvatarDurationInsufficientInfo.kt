/*
 * Records remaining against required duration for a language code, with flags for TTS origin and
 * background replacement.
 */
package com.rennovel.vlogger.android.aiavatar

import kotlin.time.Duration
import unnamed.LanguageCode

data class AiAvatarDurationInsufficientInfo(
    val localeCode: LanguageCode,
    val remainingDuration: Duration,
    val requiredDuration: Duration,
    val isFromTTS: Boolean,
    val isBackgroundReplaced: Boolean = false,
) {
}
