package com.rennovel.vlogger.android.aiavatar

/**
 * AI Avatar 生成次数不足信息
 */
data class AiAvatarTimesInsufficientInfo(
    val remainingTimes: Int?, // 剩余生成次数
)
