/*
 * A serializable analytics event for showing the free trial quota. Its only own field, source,
 * starts as "AICoverImageGenerationQuotaLimitPopupShow" and drives toString, equals and hashCode.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
class AICoverFreeTrialQuotaShow : BaseUserInfo() {
    // Must be present when deserializing, even though it has a default
    @Required
    val source: String? = "AICoverImageGenerationQuotaLimitPopupShow"

    override fun toString(): String {
        return "AICoverFreeTrialQuotaShow(source=$source)"
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AICoverFreeTrialQuotaShow) return false

        if (source != other.source) return false

        return true
    }

    override fun hashCode(): Int {
        // The type allows null, which deserialized input can supply, and that case hashes to 0.
        return source?.hashCode() ?: 0
    }
}
