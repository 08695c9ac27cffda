/*
 * Serializable data record holding one generate mode string, extending BaseUserInfo.
 */
package com.rennovel.vlogger.android.bi.talkingphoto

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class TalkingPhotoAddCaptionClick(val generateMode: String) : BaseUserInfo()
