/*
 * A serializable analytics event for a visit to the cover edit page, naming the cover type and,
 * when known, the template's id and name. equals compares all three fields and hashCode mixes the
 * same three, so equal instances get equal hashes.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
class AICoverEditPageVisit(
    val aiCoverType: String,
    val coverTemplateId: String?,
    val coverTemplateName: String?
) : BaseUserInfo() {

    override fun toString(): String {
        return "AICoverEditPageVisit(aiCoverType=$aiCoverType, coverTemplateId=$coverTemplateId, coverTemplateName=$coverTemplateName)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AICoverEditPageVisit) return false

        if (aiCoverType != other.aiCoverType) return false
        if (coverTemplateId != other.coverTemplateId) return false
        if (coverTemplateName != other.coverTemplateName) return false

        return true
    }

    override fun hashCode(): Int {
        // With both template fields null the hash is 961 times aiCoverType.hashCode(), because 31
        // × 31 = 961.
        var result = aiCoverType.hashCode()
        result = 31 * result + (coverTemplateId?.hashCode() ?: 0)
        result = 31 * result + (coverTemplateName?.hashCode() ?: 0)
        return result
    }
}
