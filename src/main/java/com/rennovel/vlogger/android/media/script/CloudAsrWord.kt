package com.rennovel.vlogger.android.media.script

import kotlinx.serialization.Serializable

/**
 * 云端 ASR 识别结果中的单词及其时间区间。
 */
@Serializable
data class CloudAsrWord(
    val text: String,
    val interval: List<Double>,
)
