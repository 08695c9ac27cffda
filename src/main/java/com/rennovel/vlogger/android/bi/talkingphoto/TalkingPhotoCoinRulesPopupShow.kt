/*
 * Serializable data record carrying a single generate mode string, built on BaseUserInfo.
 */
package com.rennovel.vlogger.android.bi.talkingphoto

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class TalkingPhotoCoinRulesPopupShow(val generateMode: String) : BaseUserInfo()
