/*
 * Serializable record of generation mode and popup type, both required strings, extending
 * BaseUserInfo.
 */
package com.rennovel.vlogger.android.bi.talkingphoto

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class TalkingPhotoInsufficientCoinPopupShow(
    /** 生成模式 */
    val generateMode: String,
    /** 弹窗展示类型 */
    val popupType: String,
) : BaseUserInfo()
