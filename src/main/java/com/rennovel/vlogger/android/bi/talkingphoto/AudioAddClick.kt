/*
 * Serializable data record holding one photo category string, extending BaseUserInfo.
 */
package com.rennovel.vlogger.android.bi.talkingphoto

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class AudioAddClick(val photoCategory: String) : BaseUserInfo()
