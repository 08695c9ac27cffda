/*
 * Serializable data record holding one generate mode string, built on BaseUserInfo.
 */
package com.rennovel.vlogger.android.bi.talkingphoto

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class TalkingPhotoExportNowClick(val generateMode: String) : BaseUserInfo()
