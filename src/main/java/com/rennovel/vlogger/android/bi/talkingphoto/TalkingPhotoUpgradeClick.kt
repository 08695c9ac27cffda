/*
 * Serializable record of popup type and generation mode, declared in the reverse order of the
 * insufficient-coin popup record.
 */
package com.rennovel.vlogger.android.bi.talkingphoto

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class TalkingPhotoUpgradeClick(
    /** 弹窗展示类型 */
    val popupType: String,
    /** 生成模式 */
    val generateMode: String,
) : BaseUserInfo()
