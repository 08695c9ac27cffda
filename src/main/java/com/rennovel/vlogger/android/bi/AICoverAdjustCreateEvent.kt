/*
 * A serializable analytics event raised when a cover adjustment is created, carrying a required
 * projectId and four optional details. Value-style equals and hashCode cover all five fields, so
 * instances with the same field values compare equal and hash alike.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
class AICoverAdjustCreateEvent(
    val projectId: String,
    val adjustType: String?,
    val requirementText: String?,
    val sourceImageUrl: String?,
    val presetType: String?
) : BaseUserInfo() {

    override fun toString(): String {
        return "AICoverAdjustCreateEvent(projectId=$projectId, adjustType=$adjustType, requirementText=$requirementText, sourceImageUrl=$sourceImageUrl, presetType=$presetType)"
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AICoverAdjustCreateEvent) return false

        if (projectId != other.projectId) return false
        if (adjustType != other.adjustType) return false
        if (requirementText != other.requirementText) return false
        if (sourceImageUrl != other.sourceImageUrl) return false
        if (presetType != other.presetType) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields fold in constructor order with 31 as the multiplier and 0 for null; with all four
        // optional fields null the result is 31^4 times projectId.hashCode(), wrapping on Int
        // overflow.
        var result = projectId.hashCode()
        result = 31 * result + (adjustType?.hashCode() ?: 0)
        result = 31 * result + (requirementText?.hashCode() ?: 0)
        result = 31 * result + (sourceImageUrl?.hashCode() ?: 0)
        result = 31 * result + (presetType?.hashCode() ?: 0)
        return result
    }
}
