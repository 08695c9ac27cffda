/*
 * Bundles the member tier, stage and optional shortage details for an insufficient-equity dialog,
 * and maps the tier to a free generation length read from the shared rights config.
 */
package com.rennovel.vlogger.android.aiavatar

import com.rennovel.foundation.network.response.VipType
import unnamed.AiAvatarStage
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

data class AiAvatarEquityInsufficientDialogInfo(
    val vipType: VipType,
    val stage: AiAvatarStage,
    val pointInsufficientInfo: AiAvatarPointInsufficientInfo? = null,
    val durationInsufficientInfo: AiAvatarDurationInsufficientInfo? = null,
    val timesInsufficientInfo: AiAvatarTimesInsufficientInfo? = null,
    val backgroundOverflowInfo: AiAvatarBackgroundOverflowInfo? = null,
    val entrySource: String = "pre_generate",
    val generateType: String = "direct_generate"
) {
    /**
     * 根据权益配置获取当前会员类型的最大免费生成时长，未配置时默认 60 秒
     */
    fun getMaxFreeDuration(): Duration {
        // FREE and LITE_VIP both read the free-tier section; each branch falls back on its own, so
        // a missing vip section gives VIP 60 seconds even when free is set.
        return when (vipType) {
            VipType.FREE, VipType.LITE_VIP -> {
                val maxFreeSeconds = AiAvatarConfigs.rightsConfig?.free?.videoGeneration?.maxFreeDuration
                    ?: 60
                maxFreeSeconds.toDuration(DurationUnit.SECONDS)
            }

            VipType.VIP -> {
                val maxFreeSeconds = AiAvatarConfigs.rightsConfig?.vip?.videoGeneration?.maxFreeDuration
                    ?: 60
                maxFreeSeconds.toDuration(DurationUnit.SECONDS)
            }

            // SVIP gets zero without reading any config.
            VipType.SVIP -> Duration.ZERO
        }
    }
}
