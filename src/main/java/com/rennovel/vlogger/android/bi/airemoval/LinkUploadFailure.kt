/*
 * Serializable record extending BaseUserInfo that holds one failure reason string.
 */
package com.rennovel.vlogger.android.bi.airemoval

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

/** AI removal link upload failure */
@Serializable
data class LinkUploadFailure(
    val failReason: String,
) : BaseUserInfo() {
    /**
     * Initialized from failReason whenever the object is built in code.
     */
    val reportedReason: String = failReason
}
