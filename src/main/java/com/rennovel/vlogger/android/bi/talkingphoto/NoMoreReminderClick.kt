/*
 * Serializable data record carrying a single photo category string, built on BaseUserInfo.
 */
package com.rennovel.vlogger.android.bi.talkingphoto

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class NoMoreReminderClick(val photoCategory: String) : BaseUserInfo()
