package com.rennovel.vlogger.android.aiavatar.avatarvideogenerate.usecase

import com.rennovel.foundation.network.response.VipType

/**
 * AI 数字人商用价格计算输入。
 *
 * @param vipType 商用 VIP 类型。
 * @param videoFreeAllowance 免费视频配额。
 * @param backgroundFreeSeconds 免费背景替换秒数。
 * @param backgroundOverflowPointPer5s 超出免费背景替换时长后，每 5 秒消耗的点数。
 * @param availablePoints 用户当前可用的商用点数。
 * @param scripts 脚本的时长 / 语言快照。
 */
internal data class AiAvatarCommercialCalculatorInput(
    val vipType: VipType,
    val videoFreeAllowance: Int,
    val backgroundFreeSeconds: Int,
    val backgroundOverflowPointPer5s: Int,
    val availablePoints: Int,
    val scripts: List<AiAvatarCommercialCalculatorScript>,
) {
    /**
     * Every field is listed by hand, so a new property must be added here as well or it will be
     * left out of logs.
     */
    override fun toString(): String =
        "Input(vipType=$vipType, videoFreeAllowance=$videoFreeAllowance, backgroundFreeSeconds=$backgroundFreeSeconds, backgroundOverflowPointPer5s=$backgroundOverflowPointPer5s, availablePoints=$availablePoints, scripts=$scripts)"
}
