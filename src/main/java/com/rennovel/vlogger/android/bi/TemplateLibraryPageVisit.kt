/*
 * Records a visit to the template library with the page it was opened from and the tab shown
 * first. Both values come either through the two-argument constructor or from decoded data in the
 * seen0 constructor. The seen0 path first checks that both required bits are set. equals, hashCode
 * and toString look only at these two strings.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.foundation.network.response.UserType
import unnamed.SerialErrors
import unnamed.SerializableAnnotation
import unnamed.TemplateLibraryPageVisitSerializer

@SerializableAnnotation
public class TemplateLibraryPageVisit : BaseUserInfo {
    public val sourcePage: String

    public val defaultTab: String

    public constructor(sourcePage: String, defaultTab: String) : super() {
        this.sourcePage = sourcePage
        this.defaultTab = defaultTab
    }

    public constructor(seen0: Int, eventId: String?, current: UserType?, id: String?, appVer: String?, os: String?, sysVer: String?, deviceId: String?, sessionId: String?, token: Set<String>?, interval: Int?, channel: String?, language: String?, startTime: String?, loadDuration: String?, sourcePage: String, defaultTab: String) : super(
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
            // 49152 is 0xc000, which is bits 14 and 15. A seen0 with only 0x4000 set ANDs to
            // 16384, not 49152, so throwMissingFields runs.
            SerialErrors.throwMissingFields(seen0, 49152, TemplateLibraryPageVisitSerializer.descriptor)
        }
        this.sourcePage = sourcePage
        this.defaultTab = defaultTab
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is TemplateLibraryPageVisit) {
            return false
        }

        if (sourcePage != other.sourcePage) {
            return false
        }

        if (defaultTab != other.defaultTab) {
            return false
        }

        return true
    }

    public override fun hashCode(): Int {
        // The result is 31 times the sourcePage hash plus the defaultTab hash, so swapping the two
        // values generally changes the result.
        var result: Int = sourcePage.hashCode()
        result = 31 * result + defaultTab.hashCode()
        return result
    }

    public override fun toString(): String = StringBuilder()
        .append("TemplateLibraryPageVisit(")
        .append("sourcePage=").append(sourcePage).append(", ")
        .append("defaultTab=").append(defaultTab)
        .append(")")
        .toString()

    public companion object
}
