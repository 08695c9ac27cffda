/*
 * Captures quality figures for one teleprompter alignment session: where it ran, the ASR model,
 * the language, a distance flag and the aligner backend, plus six statistics. The summary
 * constructor copies those statistics out of an AlignmentStats, so the event holds plain values.
 * The seen0 constructor rebuilds everything from decoded data and throws when any of its thirteen
 * required bits is missing. equals and hashCode compare all thirteen properties declared here,
 * using Double.compareTo for the two ratios.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.foundation.network.response.UserType
import unnamed.AlignmentStats
import unnamed.SerialErrors
import unnamed.SerializableAnnotation
import unnamed.TeleprompterAlignmentQualitySerializer

@SerializableAnnotation
public class TeleprompterAlignmentQuality : BaseUserInfo {
    public val sessionId: String

    public val surface: String

    public val asrModel: String

    public val language: String

    public val farDistance: Boolean

    public val alignerBackend: String

    public val alignerBackendSource: String

    public val totalChars: Int

    public val completionRatio: Double

    public val skipCount: Int

    public val stallTimeMs: Long

    public val stallRatio: Double

    public val alignedMs: Long

    /**
     * Reads totalChars, completionRatio, skipCount, stallTimeMs, stallRatio and alignedMs from
     * summary once. These are Int, Double and Long values, so later changes to summary do not
     * reach this event.
     */
    public constructor(sessionId: String, surface: String, asrModel: String, language: String, farDistance: Boolean, alignerBackend: String, alignerBackendSource: String, summary: AlignmentStats) : super() {
        this.sessionId = sessionId
        this.surface = surface
        this.asrModel = asrModel
        this.language = language
        this.farDistance = farDistance
        this.alignerBackend = alignerBackend
        this.alignerBackendSource = alignerBackendSource
        this.totalChars = summary.totalChars
        this.completionRatio = summary.completionRatio
        this.skipCount = summary.skipCount
        this.stallTimeMs = summary.stallTimeMs
        this.stallRatio = summary.stallRatio
        this.alignedMs = summary.alignedMs
    }

    /**
     * Takes two session ids and two languages. The unsuffixed ones go to super with the other base
     * values, while sessionId2 and language2 fill this class's own sessionId and language.
     */
    public constructor(seen0: Int, eventId: String?, current: UserType?, id: String?, appVer: String?, os: String?, sysVer: String?, deviceId: String?, sessionId: String?, token: Set<String>?, interval: Int?, channel: String?, language: String?, startTime: String?, loadDuration: String?, sessionId2: String, surface: String, asrModel: String, language2: String, farDistance: Boolean, alignerBackend: String, alignerBackendSource: String, totalChars: Int, completionRatio: Double, skipCount: Int, stallTimeMs: Long, stallRatio: Double, alignedMs: Long) : super(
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
        if (134201344 != (seen0 and 0x7ffc000)) {
            // 134201344 equals 0x7ffc000, the thirteen bits 14 through 26. All thirteen must be
            // set, so no property declared here is optional or defaulted when decoding.
            SerialErrors.throwMissingFields(seen0, 134201344, TeleprompterAlignmentQualitySerializer.descriptor)
        }
        this.sessionId = sessionId2
        this.surface = surface
        this.asrModel = asrModel
        // Only language2 reaches this class's language; the base language parameter is handed to
        // super and not stored here.
        this.language = language2
        this.farDistance = farDistance
        this.alignerBackend = alignerBackend
        this.alignerBackendSource = alignerBackendSource
        this.totalChars = totalChars
        this.completionRatio = completionRatio
        this.skipCount = skipCount
        this.stallTimeMs = stallTimeMs
        this.stallRatio = stallRatio
        this.alignedMs = alignedMs
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is TeleprompterAlignmentQuality) {
            return false
        }

        if (sessionId != other.sessionId) {
            return false
        }

        if (surface != other.surface) {
            return false
        }

        if (asrModel != other.asrModel) {
            return false
        }

        if (language != other.language) {
            return false
        }

        if (farDistance != other.farDistance) {
            return false
        }

        if (alignerBackend != other.alignerBackend) {
            return false
        }

        if (alignerBackendSource != other.alignerBackendSource) {
            return false
        }

        if (totalChars != other.totalChars) {
            return false
        }

        // Double.compareTo counts NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        // This matches the Double.hashCode used in hashCode.
        if (completionRatio.compareTo(other.completionRatio) != 0) {
            return false
        }

        if (skipCount != other.skipCount) {
            return false
        }

        if (stallTimeMs != other.stallTimeMs) {
            return false
        }

        if (stallRatio.compareTo(other.stallRatio) != 0) {
            return false
        }

        if (alignedMs != other.alignedMs) {
            return false
        }

        return true
    }

    public override fun hashCode(): Int {
        // Follows the same property order as equals. Adding a property to one without the other
        // would let equal events hash differently.
        var result: Int = sessionId.hashCode()
        result = 31 * result + surface.hashCode()
        result = 31 * result + asrModel.hashCode()
        result = 31 * result + language.hashCode()
        result = 31 * result + farDistance.hashCode()
        result = 31 * result + alignerBackend.hashCode()
        result = 31 * result + alignerBackendSource.hashCode()
        // Int properties are added as their own value; for example, a totalChars of 120 adds 120
        // after the running result is multiplied by 31.
        result = 31 * result + totalChars
        result = 31 * result + completionRatio.hashCode()
        result = 31 * result + skipCount
        result = 31 * result + stallTimeMs.hashCode()
        result = 31 * result + stallRatio.hashCode()
        result = 31 * result + alignedMs.hashCode()
        return result
    }

    /**
     * Lists the thirteen properties declared here only; inherited user-info fields do not appear.
     */
    public override fun toString(): String = StringBuilder()
        .append("TeleprompterAlignmentQuality(")
        .append("sessionId=").append(sessionId).append(", ")
        .append("surface=").append(surface).append(", ")
        .append("asrModel=").append(asrModel).append(", ")
        .append("language=").append(language).append(", ")
        .append("farDistance=").append(farDistance).append(", ")
        .append("alignerBackend=").append(alignerBackend).append(", ")
        .append("alignerBackendSource=").append(alignerBackendSource).append(", ")
        .append("totalChars=").append(totalChars).append(", ")
        .append("completionRatio=").append(completionRatio).append(", ")
        .append("skipCount=").append(skipCount).append(", ")
        .append("stallTimeMs=").append(stallTimeMs).append(", ")
        .append("stallRatio=").append(stallRatio).append(", ")
        .append("alignedMs=").append(alignedMs)
        .append(")")
        .toString()

    public companion object
}
