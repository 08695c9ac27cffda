/*
 * Serializable BaseUserInfo record of a confirm result, in which every field is required except
 * scriptType.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class ProhibitedConfirmResult(
    val saveType: String,
    val finalState: String,
    val hasReplace: Boolean,
    val hasManualEdit: Boolean,
    val entrySource: String,
    val scriptType: String? = null,
    ) : BaseUserInfo()
