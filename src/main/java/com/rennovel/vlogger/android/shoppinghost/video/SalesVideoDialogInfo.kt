/*
 * Computes the point cost for the sales-video dialog from the VIP tier's per-second rate and the
 * cost and free durations inherited from PointCostInfo. It also carries optional insufficiency and
 * over-limit flags.
 */
package com.rennovel.vlogger.android.shoppinghost.video

import com.rennovel.foundation.network.response.VipType
import com.rennovel.vlogger.R
import kotlin.time.Duration
import unnamed.PointCostInfo
import unnamed.pointCostPerSecond

data class SalesVideoDialogInfo(
    val generateWay: SalesVideoGenerateWay,
    override val vipType: VipType,
    override val inputText: String?,
    override val audioDuration: Duration?,
    val durationInsufficientValue: DurationInsufficientInfo? = null,
    val pointInsufficient: PointInsufficientInfo? = null,
    val durationExceedMax: Boolean = false,
) : PointCostInfo {
    /** 剩余免费时长不足信息 */
    data class DurationInsufficientInfo(
        val remainingFreeDuration: Duration,
        val currentCostDuration: Duration,
    )

    /** 该功能的余额不足信息 */
    data class PointInsufficientInfo(
        val remainingPoint: Int,
    )

    override val currentTotalCostPoint: Long
        get() = currentCostPoint
    /**
     * True only when no free time remains and the cost is positive.
     */
    override val showPointCostView: Boolean
        get() = freeDuration.inWholeSeconds <= 0 && currentCostPoint > 0

    /**
     * Whole seconds times the rate. For example, 12.9 s at 5 points per second gives 12 × 5 = 60,
     * and a null duration gives 0.
     */
    override val currentCostPoint: Long
        get() = (currentCostDuration?.inWholeSeconds ?: 0) * pointsPerSecond

    override val pointsPerSecond: Int
        get() = vipType.pointCostPerSecond()

    /** 扣除免费时长后需消耗的点数，最低为 0 */
    val targetCostPoint: Long
        get() = (currentCostPoint - freeDuration.inWholeSeconds * pointsPerSecond).coerceAtLeast(0L)

    /**
     * SVIP gets one message resource, and every other VIP type gets the other.
     */
    override val insufficientStringResId: Int
        get() = if (vipType == VipType.SVIP) {
            R.string.ai_avatar_consume_points
        } else {
            R.string.sale_video_insufficient
        }

}
