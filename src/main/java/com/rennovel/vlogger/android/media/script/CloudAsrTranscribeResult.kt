package com.rennovel.vlogger.android.media.script

import kotlinx.serialization.Serializable

/**
 * 云端 ASR 识别结果。
 */
@Serializable
data class CloudAsrTranscribeResult(
    val displayText: String,
    var words: List<CloudAsrWord>,
)
