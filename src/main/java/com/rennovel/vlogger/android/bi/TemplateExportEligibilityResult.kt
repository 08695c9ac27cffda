/*
 * Records the outcome of an export eligibility check with the VIP type, the blocked template
 * types, and an optional reason and required tier. The direct constructor takes every value as
 * given. The seen0 constructor requires two seen0 bits and fills the list, reason and tier from
 * optional bits, defaulting to an empty list and nulls. equals and hashCode cover these five
 * properties, comparing the list by content.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.foundation.network.response.UserType
import unnamed.SerialErrors
import unnamed.SerializableAnnotation
import unnamed.TemplateExportEligibilityResultSerializer

/**
 * BI event carrying the result of a template export eligibility check.
 */
@SerializableAnnotation
public class TemplateExportEligibilityResult : BaseUserInfo {
    public val eligibilityResult: String

    public val vipType: String

    public val blockedTemplateTypes: List<String>

    public val blockReason: String?

    public val requiredTier: String?

    public constructor(
        eligibilityResult: String,
        vipType: String,
        blockReason: String?,
        requiredTier: String?,
        blockedTemplateTypes: List<String>,
    ) : super() {
        // The parameter list puts blockReason and requiredTier before blockedTemplateTypes, unlike
        // the property order.
        this.eligibilityResult = eligibilityResult
        this.vipType = vipType
        this.blockedTemplateTypes = blockedTemplateTypes
        this.blockReason = blockReason
        this.requiredTier = requiredTier
    }

    public constructor(seen0: Int, eventId: String?, current: UserType?, id: String?, appVer: String?, os: String?, sysVer: String?, deviceId: String?, sessionId: String?, token: Set<String>?, interval: Int?, channel: String?, language: String?, startTime: String?, loadDuration: String?, eligibilityResult: String, vipType: String, blockedTemplateTypes: List<String>?, blockReason: String?, requiredTier: String?) : super(
        seen0,
        eventId,
        current,
        id,
        appVer,
        os,
        sysVer,
        deviceId,
        sessionId,
        token,
        interval,
        channel,
        language,
        startTime,
        loadDuration,
    ) {
        // All required fields must be present in the decoded payload.
        if (49152 != (seen0 and 0xc000)) {
            // 49152 equals 0xc000, which is bits 14 and 15. Both must be set in seen0, or
            // throwMissingFields is called with seen0, the mask and the serializer's descriptor.
            SerialErrors.throwMissingFields(seen0, 49152, TemplateExportEligibilityResultSerializer.descriptor)
        }
        this.eligibilityResult = eligibilityResult
        this.vipType = vipType
        // Optional field: empty list when absent from the payload.
        if ((seen0 and 65536) == 0) {
            this.blockedTemplateTypes = emptyList()!!
        } else {
            // 65536 is 1 shl 16. When the bit is set, a null list makes !! throw
            // NullPointerException. When the bit is clear, the property is an empty list rather
            // than null.
            this.blockedTemplateTypes = blockedTemplateTypes!!
        }
        // Optional field: null when absent from the payload.
        if ((seen0 and 131072) == 0) {
            this.blockReason = null
        } else {
            // 131072 is 1 shl 17, outside the required mask, so a missing blockReason decodes as
            // null.
            this.blockReason = blockReason
        }
        // Optional field: null when absent from the payload.
        if ((seen0 and 262144) == 0) {
            this.requiredTier = null
        } else {
            // 262144 is 1 shl 18; like blockReason, a missing requiredTier decodes as null.
            this.requiredTier = requiredTier
        }
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is TemplateExportEligibilityResult) {
            return false
        }

        if (eligibilityResult != other.eligibilityResult) {
            return false
        }

        if (vipType != other.vipType) {
            return false
        }

        // List equality checks contents in order, so the same types in a different order make two
        // results unequal.
        if (blockedTemplateTypes != other.blockedTemplateTypes) {
            return false
        }

        if (blockReason != other.blockReason) {
            return false
        }

        if (requiredTier != other.requiredTier) {
            return false
        }

        return true
    }

    public override fun hashCode(): Int {
        var result: Int = eligibilityResult.hashCode()
        result = 31 * result + vipType.hashCode()
        result = 31 * result + blockedTemplateTypes.hashCode()
        // A null reason or tier contributes 0 before the next multiply by 31.
        result = 31 * result + (blockReason?.hashCode() ?: 0)
        result = 31 * result + (requiredTier?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String = StringBuilder()
        .append("TemplateExportEligibilityResult(")
        .append("eligibilityResult=").append(eligibilityResult).append(", ")
        .append("vipType=").append(vipType).append(", ")
        .append("blockedTemplateTypes=").append(blockedTemplateTypes).append(", ")
        .append("blockReason=").append(blockReason).append(", ")
        .append("requiredTier=").append(requiredTier)
        .append(")")
        .toString()

    public companion object
}
