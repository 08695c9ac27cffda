/*
 * Prices a sales video in points from the VIP type and whichever of input text or audio duration
 * is given, and at least one of the two must be present. The cost is the whole seconds of the cost
 * duration times the points per second for the VIP type. The target cost subtracts the free
 * allowance and never drops below zero.
 */
package com.rennovel.vlogger.android.shoppinghost.video

import com.rennovel.foundation.network.response.VipType
import com.rennovel.vlogger.R
import kotlin.time.Duration
import unnamed.PointCostInfo
import unnamed.pointsPerSecondFor

data class SalesVideoRightsInfo(
    override val vipType: VipType,
    override val inputText: String?,
    override val audioDuration: Duration?
) : PointCostInfo {

    override val insufficientStringResId: Int
        get() =
            if (vipType == VipType.SVIP) {
                R.string.ai_avatar_consume_points
            } else {
                R.string.sale_video_insufficient
            }

    override val pointsPerSecond: Int
        get() = pointsPerSecondFor(vipType)

    override val freeDuration: Duration
        get() = super.freeDuration

    override val currentCostDuration: Duration?
        get() = super.currentCostDuration

    /**
     * A null duration counts as zero, so 12.7 s at 3 points per second gives 12 × 3 = 36.
     */
    override val currentCostPoint: Long
        get() = (currentCostDuration?.inWholeSeconds ?: 0L) * pointsPerSecond

    override val currentTotalCostPoint: Long
        get() = currentCostPoint

    /**
     * With a cost of 36, 10 free seconds and 3 points per second, the target is 36 − 30 = 6; with
     * 15 free seconds it is 0.
     */
    val targetCostPoint: Long
        get() = (currentCostPoint - freeDuration.inWholeSeconds * pointsPerSecond).coerceAtLeast(0L)

    override val showPointCostView: Boolean
        get() = freeDuration.inWholeSeconds <= 0L && currentCostPoint > 0L

    init {
        // Throws IllegalStateException when both are null.
        check(inputText != null || this.audioDuration != null)
    }
}
