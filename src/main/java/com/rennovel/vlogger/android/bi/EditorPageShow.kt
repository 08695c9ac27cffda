/*
 * Serializable event recording an editor page display with its entry source and project status.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class EditorPageShow(
    val entrySource: String,
    val projectStatus: String,
) : BaseUserInfo() {
    companion object
}
