/*
 * Serializable event carrying a project id and the page the edit click came from.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class EditProjectClick(
    val projectId: String,
    val sourcePage: String,
) : BaseUserInfo() {
    companion object
}
