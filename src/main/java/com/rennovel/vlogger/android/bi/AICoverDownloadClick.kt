/*
 * A serializable analytics event for a cover download click, with required projectId and
 * aiCoverType and an optional template id and name. coverTemplateName defaults to null, so both
 * callers and serialized input may leave it out; equals and hashCode cover all four fields.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
class AICoverDownloadClick(
    val projectId: String,
    val coverTemplateId: String?,
    val aiCoverType: String,
    val coverTemplateName: String? = null
) : BaseUserInfo() {

    override fun toString(): String {
        return "AICoverDownloadClick(projectId=$projectId, coverTemplateId=$coverTemplateId, aiCoverType=$aiCoverType, coverTemplateName=$coverTemplateName)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AICoverDownloadClick) return false

        if (projectId != other.projectId) return false
        if (coverTemplateId != other.coverTemplateId) return false
        if (aiCoverType != other.aiCoverType) return false
        if (coverTemplateName != other.coverTemplateName) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are combined in declaration order with 31 as the multiplier, and a null template
        // field adds 0 at its step.
        var result = projectId.hashCode()
        result = 31 * result + (coverTemplateId?.hashCode() ?: 0)
        result = 31 * result + aiCoverType.hashCode()
        result = 31 * result + (coverTemplateName?.hashCode() ?: 0)
        return result
    }
}
