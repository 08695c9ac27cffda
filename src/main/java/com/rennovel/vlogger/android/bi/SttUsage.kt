/*
 * Holds an analytics event with a session string and a duration on top of the inherited user-info
 * fields. Neither constructor sets them: session stays unassigned and duration stays 0, so callers
 * set both after construction. equals, hashCode and toString read only these two properties, and
 * all three need session to be assigned first.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.foundation.network.response.UserType
import unnamed.SerializableAnnotation

@SerializableAnnotation
public class SttUsage : BaseUserInfo {
    /**
     * lateinit: equals, hashCode and toString throw UninitializedPropertyAccessException until
     * this is assigned.
     */
    public lateinit var session: String
    public var duration: Long = 0

    /**
     * Passes every decoded base value through to super. It checks no seen0 bits for this class's
     * own two properties, so they keep their unset state and default.
     */
    public constructor(seen0: Int, eventId: String?, current: UserType?, id: String?, appVer: String?, os: String?, sysVer: String?, deviceId: String?, sessionId: String?, token: Set<String>?, interval: Int?, channel: String?, language: String?, startTime: String?, loadDuration: String?) : super(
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
    }

    public constructor() : super() {
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is SttUsage) {
            return false
        }

        if (session != other.session) {
            return false
        }

        if (duration != other.duration) {
            return false
        }

        return true
    }

    public override fun hashCode(): Int {
        var result: Int = session.hashCode()
        result = 31 * result + duration.hashCode()
        return result
    }

    public override fun toString(): String = StringBuilder()
        .append("SttUsage(")
        .append("session=").append(session).append(", ")
        .append("duration=").append(duration)
        .append(")")
        .toString()

    public companion object
}
