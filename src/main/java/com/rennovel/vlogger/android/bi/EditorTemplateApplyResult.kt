/*
 * Serializable event recording a template application's type, id, scope and result; failReason is
 * optional and defaults to null.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class EditorTemplateApplyResult(
    val templateType: String,
    val templateId: String,
    val applyScope: String,
    val applyResult: String,
    val failReason: String? = null,
) : BaseUserInfo() {
    companion object
}
