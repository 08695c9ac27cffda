package com.rennovel.vlogger.android.aiavatar

import kotlinx.serialization.Serializable

/**
 * AI 数字人权益配置数据类
 *
 * 用于定义不同等级用户的视频生成和数字人创建权益额度
 */
@Serializable
data class AiAvatarRightsConfig(
    val free: UserConfig,
    val vip: UserConfig,
    val svip: UserConfig
) {
    /**
     * 特定用户等级的详细配置
     */
    @Serializable
    data class UserConfig(
        val customAvatarCreation: CustomAvatarCreation?,
        val videoGeneration: VideoGeneration?
    ) {
        /**
         * 自定义数字人创建配置
         */
        @Serializable
        data class CustomAvatarCreation(
            val overallMaxCustomCount: Int?,    // 总共自定义数字人数量限制
            val monthlyMaxCustomCount: Int?,    // 每月自定义数字人数量限制
            val pointsForCustomAvatar: Int?     // 生成自定义数字人需要的点数
        )
        
        /**
         * AI 数字人视频生成配置
         */
        @Serializable
        data class VideoGeneration(
            val maxFreeDuration: Int?,          // 总共可免费生成视频的时长
            val monthlyFreeDuration: Int?       // 每月可免费生成视频的时长
        )
    }
}
