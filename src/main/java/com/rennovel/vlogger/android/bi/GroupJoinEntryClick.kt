package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

/**
 * 群组加入入口点击
 */
@Serializable
class GroupJoinEntryClick(
    val entrySource: String = "unknown"
) : BaseUserInfo()
