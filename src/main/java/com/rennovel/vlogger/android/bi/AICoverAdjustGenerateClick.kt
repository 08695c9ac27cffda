/*
 * A serializable analytics event for a generate click during cover adjustment, holding a required
 * projectId and an optional adjustType, with equals and hashCode over both.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
class AICoverAdjustGenerateClick(
    val projectId: String,
    val adjustType: String?
) : BaseUserInfo() {

    override fun toString(): String {
        return "AICoverAdjustGenerateClick(projectId=$projectId, adjustType=$adjustType)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AICoverAdjustGenerateClick) return false

        if (projectId != other.projectId) return false
        if (adjustType != other.adjustType) return false

        return true
    }

    override fun hashCode(): Int {
        // A null adjustType adds 0, so the hash is then 31 times projectId.hashCode().
        var result = projectId.hashCode()
        result = 31 * result + (adjustType?.hashCode() ?: 0)
        return result
    }
}
