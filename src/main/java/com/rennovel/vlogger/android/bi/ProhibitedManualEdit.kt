/*
 * Serializable BaseUserInfo record that carries only the fromState string.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class ProhibitedManualEdit(
    val fromState: String,
) : BaseUserInfo()
