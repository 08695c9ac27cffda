/*
 * Serializable usage counter that pairs a session and a name with a count.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class TtsUsage(
    var session: String? = null,
    var name: String? = null,
    var count: Int = 0,
) : BaseUserInfo()
