/*
 * A serializable analytics event for a cover generate click that records the cover type and an
 * optional aspect ratio, with equals and hashCode written over both fields.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
class AICoverGenerateClick(
    val aiCoverType: String,
    val coverAspectRatio: String?
) : BaseUserInfo() {

    override fun toString(): String {
        return "AICoverGenerateClick(aiCoverType=$aiCoverType, coverAspectRatio=$coverAspectRatio)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AICoverGenerateClick) return false

        if (aiCoverType != other.aiCoverType) return false
        if (coverAspectRatio != other.coverAspectRatio) return false

        return true
    }

    override fun hashCode(): Int {
        // If coverAspectRatio is null it adds 0, so the hash is 31 times aiCoverType.hashCode(),
        // with Int overflow wrapping.
        var result = aiCoverType.hashCode()
        result = 31 * result + (coverAspectRatio?.hashCode() ?: 0)
        return result
    }
}
