/*
 * Derives from the VIP tier how much time remains and which duration views to show. Only FREE, VIP
 * and LITE_VIP read the shared remaining seconds; SVIP always gets zero and always shows the
 * computing power view.
 */
package com.rennovel.vlogger.android.aiavatar

import com.rennovel.foundation.network.response.VipType
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import unnamed.UsageAllowanceManager

data class AiAvatarCreateVideoUserRightsInfo(
    val vipType: VipType,
    val isBackgroundReplaced: Boolean = false,
) {

    /**
     * 剩余时长
     */
    val remainingDuration: Duration
        get() {
            return when (vipType) {
                // A null allowance value counts as zero, which then turns on the computing power
                // view.
                VipType.FREE, VipType.VIP, VipType.LITE_VIP -> UsageAllowanceManager.remainingSeconds.value?.toDuration(DurationUnit.SECONDS) ?: Duration.ZERO
                VipType.SVIP -> Duration.ZERO
            }
        }

    /**
     * 本月剩余时长
     */
    val remainingDurationOfTheCurrentMonth: Duration
        get() {
            return when (vipType) {
                // Both branches give zero, so this is zero for every tier.
                VipType.FREE, VipType.VIP, VipType.LITE_VIP -> Duration.ZERO
                VipType.SVIP -> Duration.ZERO
            }
        }

    /**
     * Fixed to false, so the monthly view stays hidden for every tier.
     */
    val showRemainingDurationOfTheCurrentMonthView = false

    val showRemainingDurationView: Boolean
        get() {
            return when (vipType) {
                VipType.FREE, VipType.VIP, VipType.LITE_VIP -> true
                VipType.SVIP -> false
            }
        }

    /**
     * For example, a FREE user with a replaced background gets false.
     */
    val showFreeDurationTips: Boolean
        get() = showRemainingDurationView && !isBackgroundReplaced

    val showComputingPowerConsumptionView: Boolean
        get() = when (vipType) {
            // True once the allowance runs out, e.g. 0 seconds left.
            VipType.FREE, VipType.VIP, VipType.LITE_VIP -> remainingDuration <= Duration.ZERO
            VipType.SVIP -> true
        }

}
