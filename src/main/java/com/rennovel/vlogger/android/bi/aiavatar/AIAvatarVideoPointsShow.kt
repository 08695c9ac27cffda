/*
 * Serializable record pairing an entry source with a generation type, both required strings.
 */
package com.rennovel.vlogger.android.bi.aiavatar

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class AIAvatarVideoPointsShow(
    val entrySource: String,
    val generateType: String,
) : BaseUserInfo()
