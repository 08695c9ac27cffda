/*
 * Carries a session id and an upload path for a stall auto-upload event. Neither constructor sets
 * them, so both must be assigned before they are read. The class adds no equals, hashCode or
 * toString of its own.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.foundation.network.response.UserType
import unnamed.SerializableAnnotation

@SerializableAnnotation
public class TeleprompterStallAutoUpload : BaseUserInfo {
    /**
     * lateinit: reading before assignment throws UninitializedPropertyAccessException.
     */
    public lateinit var sessionId: String

    public lateinit var uploadPath: String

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

    public companion object
}
