/*
 * Pairs a duration for zh with one for every other language.
 */
package com.rennovel.vlogger.android.aiavatar

import kotlin.time.Duration

data class AiAvatarDuration(
    val durationForZh: Duration,
    val durationForOther: Duration,
)
