/*
 * Serializable BaseUserInfo record of an ASR start: audio duration in milliseconds and language.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class StartASR(
    val audioDurationMs: Long,
    val language: String,
) : BaseUserInfo()
