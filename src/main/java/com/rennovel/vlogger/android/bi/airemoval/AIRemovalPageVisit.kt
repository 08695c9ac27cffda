package com.rennovel.vlogger.android.bi.airemoval

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

/** AI removal page visit */
@Serializable
data class AIRemovalPageVisit(
    val entrySource: String,
) : BaseUserInfo()
