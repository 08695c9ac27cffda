/*
 * Carries one video request's point charges and free-duration usage, split between the video and
 * the background, plus the resulting balance and whether it can be afforded.
 */
package com.rennovel.vlogger.android.aiavatar.avatarvideogenerate.usecase

import unnamed.Shortfall

data class AiAvatarVideoCommercialReceipt(
    val videoPoints: Int,
    val backgroundPoints: Int,
    val videoFreeDurationConsumed: Int,
    val backgroundFreeDurationConsumed: Int,
    val remainingVideoFreeDuration: Int,
    val remainingBackgroundFreeDuration: Int,
    val videoDurationSeconds: Int,
    val pointBalanceAfter: Int,
    val isAffordable: Boolean,
    val shortfall: Shortfall?,
    val isBackgroundReplaced: Boolean
) {
    /**
     * Recomputed on each read as the sum of both charges, e.g. 30 + 10 gives 40.
     */
    val totalPoints: Int
        get() = videoPoints + backgroundPoints
}
