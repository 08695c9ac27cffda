/*
 * Serializable record of a teleprompter session's display settings and language, plus mutable
 * counters for duration and match starts.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import java.util.Date

@Serializable
data class ToolboxTeleprompterSettings(
    val scriptId: String,
    val characterSize: Int,
    val mirrored: Boolean,
    val orientation: Int,
    val longDistanceMode: Boolean,
    var duration: Long = 0L,
    var setMatchStartCount: Int = 0,
    val language: String = ProjectLanguage.Default.code,
) : BaseUserInfo() {
    // Not serialized; set when the instance is created.
    @Transient
    val createdAt: Date = Date()

    /**
     * Takes language third and orientation last, then forwards them in primary-constructor order
     * with duration 0 and match-start count 0.
     */
    constructor(
        scriptId: String,
        characterSize: Int,
        language: String,
        mirrored: Boolean,
        longDistanceMode: Boolean,
        orientation: Int,
    ) : this(scriptId, characterSize, mirrored, orientation, longDistanceMode, 0L, 0, language)
}
