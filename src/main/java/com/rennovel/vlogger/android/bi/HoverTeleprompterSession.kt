package com.rennovel.vlogger.android.bi

import android.os.SystemClock
import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * 浮空提词器的每次使用的基本统计信息
 */
@Serializable
data class HoverTeleprompterSession(
    // 使用过程中的唯一id
    val sessionId: String,

    // 环境温度的波动记录
    val ambientTemperature: MutableList<Float> = mutableListOf(),

    // 电池温度的波动记录
    val batteryTemperature: MutableList<Int> = mutableListOf(),

    // 可用内存的波动记录
    val availableMemory: MutableList<Long> = mutableListOf(),

    // 是否发生过内存不足的情况
    var lowMemory: Boolean = false,

    // 全程使用的时长
    var sessionDuration: Int = 0,
) : BaseUserInfo() {

    // 启动时间，内部使用，不做上报
    @Transient
    val startUptime = SystemClock.uptimeMillis()

}
