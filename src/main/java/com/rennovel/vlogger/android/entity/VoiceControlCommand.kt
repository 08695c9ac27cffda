/*
 * Holds the trigger phrases and thresholds for six recording commands: start, finish, pause,
 * recapture, previous and next. Each list starts with one default phrase from the companion, and
 * each threshold defaults to 100. As a data class, its equality and copy cover all twelve
 * properties, and copy shares the same list objects.
 */
package com.rennovel.vlogger.android.entity

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
@JsonClass(generateAdapter = true)
@Serializable
data class VoiceControlCommand(
    // - 开始指令列表
    var startCommandList: MutableList<String> = mutableListOf(DEFAULT_START_COMMAND),
    // - 结束指令列表
    var finishCommandList: MutableList<String> = mutableListOf(DEFAULT_FINISH_COMMAND),
    // - 暂停指令列表
    var pauseCommandList: MutableList<String> = mutableListOf(DEFAULT_PAUSE_COMMAND),
    // - 重拍指令列表
    var recaptureCommandList: MutableList<String> = mutableListOf(DEFAULT_RECAPTURE_COMMAND),
    // - 上一句指令列表
    var previousCommandList: MutableList<String> = mutableListOf(DEFAULT_PREVIOUS_COMMAND),
    // - 下一句指令列表
    var nextCommandList: MutableList<String> = mutableListOf(DEFAULT_NEXT_COMMAND),
    // - 开始指令阈值
    var startThreshold: Int = 100,
    // - 结束指令阈值
    var finishThreshold: Int = 100,
    // - 暂停指令阈值
    var pauseThreshold: Int = 100,
    // - 重拍指令阈值
    var recaptureThreshold: Int = 100,
    // - 上一句指令阈值
    var previousThreshold: Int = 100,
    // - 下一句指令阈值
    var nextThreshold: Int = 100,
) {
    /**
     * Default expressions run on every construction, so each instance gets its own mutable list
     * seeded with one of these constants, and editing one instance's list leaves other instances
     * unchanged.
     */
    companion object {
        const val DEFAULT_START_COMMAND = "星语开始"
        const val DEFAULT_FINISH_COMMAND = "星语结束"
        const val DEFAULT_PAUSE_COMMAND = "星语暂停"
        const val DEFAULT_RECAPTURE_COMMAND = "星语重拍"
        const val DEFAULT_PREVIOUS_COMMAND = "上一句"
        const val DEFAULT_NEXT_COMMAND = "下一句"
    }
}
