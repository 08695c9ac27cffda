/*
 * Serializable record of a popup type and a generate mode, both required strings, extending
 * BaseUserInfo.
 */
package com.rennovel.vlogger.android.bi.talkingphoto

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class TalkingPhotoConvertPopupShow(
    val popupType: String,
    val generateMode: String,
) : BaseUserInfo()
