/*
 * Serializable record carrying only the generation mode, on top of BaseUserInfo.
 */
package com.rennovel.vlogger.android.bi.talkingphoto

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class TalkingPhotoWatermarkRemoveClick(
    val generateMode: String,
) : BaseUserInfo()
