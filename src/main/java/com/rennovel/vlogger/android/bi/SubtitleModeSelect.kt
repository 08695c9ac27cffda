/*
 * Records a subtitle-mode choice with how it was entered and selected, an optional template id and
 * whether AI highlighting was on. The five-argument constructor builds it directly. The seen0
 * constructor rebuilds it from decoded data: it rejects a payload whose required-field bits are
 * not all set and defaults templateId to null. equals and hashCode cover only the five properties
 * declared here, and a null templateId hashes as 0.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.foundation.network.response.UserType
import unnamed.SerialErrors
import unnamed.SerializableAnnotation
import unnamed.SubtitleModeSelectSerializer

@SerializableAnnotation
public class SubtitleModeSelect : BaseUserInfo {
    public val subtitleMode: String

    public val aiHighlightEnabled: Boolean

    public val entrySource: String

    public val selectionMethod: String

    public val templateId: String?

    public constructor(subtitleMode: String, entrySource: String, selectionMethod: String, templateId: String?, aiHighlightEnabled: Boolean) : super() {
        // The parameter order differs from the property order, with templateId coming before
        // aiHighlightEnabled, so positional callers must match the constructor's order rather than
        // the fields'.
        this.subtitleMode = subtitleMode
        this.aiHighlightEnabled = aiHighlightEnabled
        this.entrySource = entrySource
        this.selectionMethod = selectionMethod
        this.templateId = templateId
    }

    public constructor(seen0: Int, current: UserType?, interval: Int?, eventId: String?, id: String?, appVer: String?, os: String?, sysVer: String?, deviceId: String?, sessionId: String?, channel: String?, language: String?, startTime: String?, loadDuration: String?, subtitleMode: String, entrySource: String, selectionMethod: String, templateId: String?, token: Set<String>?, aiHighlightEnabled: Boolean) : super(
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
        if (245760 != (seen0 and 0x3c000)) {
            // 245760 equals 0x3c000, which is bits 14 to 17. If any of those four bits is clear in
            // seen0, throwMissingFields is called with seen0, the mask and the serializer's
            // descriptor.
            SerialErrors.throwMissingFields(seen0, 245760, SubtitleModeSelectSerializer.descriptor)
        }
        this.subtitleMode = subtitleMode
        this.aiHighlightEnabled = aiHighlightEnabled
        this.entrySource = entrySource
        this.selectionMethod = selectionMethod
        // Optional field: null when absent from the payload.
        if ((seen0 and 262144) == 0) {
            this.templateId = null
        } else {
            // 262144 is 1 shl 18, outside the required mask, so a payload without templateId still
            // decodes and gets null here.
            this.templateId = templateId
        }
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is SubtitleModeSelect) {
            return false
        }

        if (subtitleMode != other.subtitleMode) {
            return false
        }

        if (aiHighlightEnabled != other.aiHighlightEnabled) {
            return false
        }

        if (entrySource != other.entrySource) {
            return false
        }

        if (selectionMethod != other.selectionMethod) {
            return false
        }

        // Kotlin != on String? treats two nulls as equal, so two events that both lack a template
        // still match.
        if (templateId != other.templateId) {
            return false
        }

        return true
    }

    public override fun hashCode(): Int {
        var result = subtitleMode.hashCode()
        result = 31 * result + aiHighlightEnabled.hashCode()
        result = 31 * result + entrySource.hashCode()
        result = 31 * result + selectionMethod.hashCode()
        // Properties are folded with 31 in the same order that equals checks them. A property
        // added to equals needs the same addition here to keep equal events hashing alike.
        result = 31 * result + (templateId?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String = StringBuilder()
        .append("SubtitleModeSelect(")
        .append("subtitleMode=").append(subtitleMode).append(", ")
        .append("aiHighlightEnabled=").append(aiHighlightEnabled).append(", ")
        .append("entrySource=").append(entrySource).append(", ")
        .append("selectionMethod=").append(selectionMethod).append(", ")
        .append("templateId=").append(templateId)
        .append(")")
        .toString()

    public companion object
}
