package com.rennovel.vlogger.android.bi.airemoval

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.vlogger.android.util.Constant.Key
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import unnamed.MmkvPrefs
import unnamed.PreferenceKeys

/** AI removal button click */
@Serializable
class AIRemovalButtonClick : BaseUserInfo() {
    @Transient
    var eventCountKey: String = Key.KEY_EVENT_COUNT + ".AIRemovalButtonClick"

    // Stored click count for this event, 0 when none was saved yet
    @Transient
    var eventCount: Int = MmkvPrefs.get(PreferenceKeys.resolve(eventCountKey), 0)
}
