/*
 * Serializable record of one editing session, with its script, accumulated editing and labeling
 * times as Long counters, and its project id. The start times are Transient Dates, kept in memory
 * and left out of serialized output.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.vlogger.android.orm.model.ScriptItem
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import java.util.Date
import unnamed.BiConfig

@Serializable
data class EditingSession(
    val sessionId: String = "",
    var script: ScriptItem? = null,
    var editingTime: Long = 0L,
    var labelingTime: Long = 0L,
    val projectId: String = "none",
    var scriptTitle: String? = null,
    @Transient var editingStartTime: Date = Date(),
    @Transient var labelingStartTime: Date? = null,
) : BaseUserInfo() {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it, and a copy starts false.
     */
    @Transient var userScripts = false

    // Sessions on user scripts go to their own index.
    override fun getCustomizedIndex(): String {
        val index = BiConfig.indexName
        if (userScripts) {
            return index + ".user_scripts"
        }
        return index
    }

    companion object
}
