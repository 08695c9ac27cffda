/*
 * Records metrics for one script-matching session as a serializable BaseUserInfo. The secondary
 * constructor fills identity and size from a ScriptItem, and the var fields, which default to -1,
 * 0 or "unknown", are set later.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.vlogger.android.orm.model.ScriptItem
import kotlinx.serialization.Serializable

@Serializable
data class ScriptMatchResult internal constructor(
    val sessionId: String,
    val hasAvatar: Boolean,
    var length: Long = -1,
    val hostCharacterRatio: Double,
    val projectId: String,
    var scriptCompletionRatio: Double = -1.0,
    var skipCount: Int = 0,
    var stallRatio: Double = -1.0,
    var stallTime: Long = -1L,
    val totalCharacterCount: Int,
    var asrModelMd5: String = "unknown",
    var score: Int = -1,
    var matchFinishLength: Long = -1,
) : BaseUserInfo() {
    internal constructor(
        sessionId: String,
        projectId: String,
        item: ScriptItem,
    ) : this(
        sessionId = sessionId,
        hasAvatar = item.hasAvatar,
        hostCharacterRatio = item.hostRatio.let { if (it.isNaN()) -1.0 else it },
        projectId = projectId,
        totalCharacterCount = item.content.length,
    )

    fun getPacingScore(): Float {
        val rate =
            if (totalCharacterCount > 0) {
                // Expected time in milliseconds at 220 characters per minute
                val expectTime = totalCharacterCount * scriptCompletionRatio / 220 * 60 * 1000
                val timeUsed = matchFinishLength
                (timeUsed / expectTime).toFloat()
            } else {
                Float.MAX_VALUE
            }
        // Example: 220 characters fully completed expect 60000 ms, so finishing in 120000 ms gives
        // rate 2 and score 0.5; no characters give rate MAX_VALUE and score 0.
        return (1f - (rate - 1f) / 2f).coerceIn(0f, 1f)
    }

    fun hasHostCharacters(): Boolean = totalCharacterCount > 0 && hostCharacterRatio > 0
}
