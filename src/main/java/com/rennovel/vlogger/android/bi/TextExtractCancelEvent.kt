/*
 * Records a cancelled text extraction with its duration and a fixed type string. Both constructors
 * set type to the same value; the seen0 constructor does so only after checking the duration bit.
 * equals, hashCode and toString use duration alone.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.foundation.network.response.UserType
import unnamed.EntrySerializer
import unnamed.SerialErrors
import unnamed.SerializableAnnotation

@SerializableAnnotation
public class TextExtractCancelEvent : BaseUserInfo {
    public val duration: Long

    /**
     * A var override with no default. Each constructor assigns it, and it can still be changed
     * after construction without affecting equality.
     */
    override var type: String

    public constructor(seen0: Int, eventId: String?, current: UserType?, id: String?, appVer: String?, os: String?, sysVer: String?, deviceId: String?, sessionId: String?, token: Set<String>?, interval: Int?, channel: String?, language: String?, startTime: String?, loadDuration: String?, duration: Long) : super(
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
            // 16384 is 0x4000, which is bit 14. throwMissingFields receives EntrySerializer's
            // descriptor here.
            SerialErrors.throwMissingFields(seen0, 16384, EntrySerializer.descriptor)
        }
        this.duration = duration
        // The decoded constructor has no type parameter, so a decoded event gets this fixed value
        // rather than one from the payload.
        this.type = "TextExtractCancelEventV2"
    }

    public constructor(duration: Long) : super() {
        this.duration = duration
        this.type = "TextExtractCancelEventV2"
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is TextExtractCancelEvent) {
            return false
        }

        if (duration != other.duration) {
            return false
        }

        return true
    }

    public override fun hashCode(): Int = duration.hashCode()

    public override fun toString(): String = StringBuilder()
        .append("TextExtractCancelEvent(")
        .append("duration=").append(duration)
        .append(")")
        .toString()

    public companion object
}
