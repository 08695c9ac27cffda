/*
 * Serializable BaseUserInfo whose only own property, the tracking ID, is kept out of serialized
 * output.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import unnamed.UserBehaviorTrackingIdHolder

@Serializable
data class EventWithStartSession(
    @Transient
    override var userBehaviorTrackingId: String? = null
) : BaseUserInfo(), UserBehaviorTrackingIdHolder
