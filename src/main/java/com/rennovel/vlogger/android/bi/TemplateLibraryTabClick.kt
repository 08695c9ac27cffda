/*
 * Records which template library tab was clicked, as a single required tabName. The one-argument
 * constructor sets it directly, while the seen0 constructor first checks its required bit and then
 * copies it. equals, hashCode and toString all depend only on tabName.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.foundation.network.response.UserType
import unnamed.SerialErrors
import unnamed.SerializableAnnotation
import unnamed.TemplateLibraryTabClickSerializer

@SerializableAnnotation
public class TemplateLibraryTabClick : BaseUserInfo {
    public val tabName: String

    public constructor(tabName: String) : super() {
        this.tabName = tabName
    }

    public constructor(seen0: Int, eventId: String?, current: UserType?, id: String?, appVer: String?, os: String?, sysVer: String?, deviceId: String?, sessionId: String?, token: Set<String>?, interval: Int?, channel: String?, language: String?, startTime: String?, loadDuration: String?, tabName: String) : super(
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
        if (16384 != (seen0 and 0x4000)) {
            // 16384 is 0x4000, which is bit 14. A seen0 without it, such as 0, ANDs to 0 and
            // triggers throwMissingFields.
            SerialErrors.throwMissingFields(seen0, 16384, TemplateLibraryTabClickSerializer.descriptor)
        }
        // Reached only when bit 14 was set, so tabName here always comes from the decoded payload.
        this.tabName = tabName
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is TemplateLibraryTabClick) {
            return false
        }

        if (tabName != other.tabName) {
            return false
        }

        return true
    }

    /**
     * Uses the String hash alone, consistent with equals comparing only tabName.
     */
    public override fun hashCode(): Int = tabName.hashCode()

    public override fun toString(): String = StringBuilder()
        .append("TemplateLibraryTabClick(")
        .append("tabName=").append(tabName)
        .append(")")
        .toString()

    public companion object
}
