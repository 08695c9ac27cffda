package com.rennovel.vlogger.android.aiavatar

import kotlinx.serialization.Serializable

/**
 * VIP 权益配置结构
 *
 * 用于解析 SVIP 每月赠送积分数量
 */
@Serializable
data class VipBenefits(
    val svip: SvipBenefits?
) {
    /**
     * SVIP 专属权益配置
     *
     * @property monthlyFreePoints 每月赠送积分数量
     */
    @Serializable
    data class SvipBenefits(
        val monthlyFreePoints: Int?
    )
}
