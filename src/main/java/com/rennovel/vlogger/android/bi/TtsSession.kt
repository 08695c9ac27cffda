/*
 * Serializable record of one text-to-speech run; the start time is kept only in memory.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import unnamed.ViewUtils
import java.util.Date

@Serializable
data class TtsSession(
    var totalTime: Long = 0L,
    var characterCount: Int = 0,
    var ttsPlatform: String? = null,
    var isSuccessful: Boolean = false,
    @Transient var ttsStartTime: Date? = null
) : BaseUserInfo() {
    /**
     * Needs ttsStartTime set first, or the !! throws; for example, a start at 1000 ms and a
     * current time of 4500 ms give a totalTime of 3500.
     */
    fun updateTotalTime() {
        totalTime = ViewUtils.currentTimeMillis() - ttsStartTime!!.time
    }
}
