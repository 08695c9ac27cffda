package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

/**
 * Reports the permissions missing for the AI hover feature.
 */
@Serializable
data class MissingAIHoverPermission(
    val missingPermissions: MutableList<String> = mutableListOf(),
) : BaseUserInfo()
