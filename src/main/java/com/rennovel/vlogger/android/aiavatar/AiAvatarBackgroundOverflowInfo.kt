/*
 * Carries total and remaining free background seconds plus an estimated duration in seconds.
 */
package com.rennovel.vlogger.android.aiavatar

data class AiAvatarBackgroundOverflowInfo(
    val backgroundFreeDurationTotalSeconds: Int,
    val remainingBackgroundFreeDurationSeconds: Int,
    val estimatedDurationSeconds: Int,
)
