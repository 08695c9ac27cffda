/*
 * Serializable BaseUserInfo record of a share scene and URL, both mutable after construction.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class ShareSettings(
    var shareScene: String,
    var shareUrl: String,
) : BaseUserInfo()
