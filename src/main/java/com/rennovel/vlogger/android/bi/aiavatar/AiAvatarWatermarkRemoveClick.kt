/*
 * Serializable record with one string property whose default lets it be built without arguments.
 */
package com.rennovel.vlogger.android.bi.aiavatar

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class AiAvatarWatermarkRemoveClick(
    // Placeholder value
    val xxx: String = "xxxx",
) : BaseUserInfo()
