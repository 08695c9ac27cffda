/*
 * Serializable record of a project id and generation mode, both required non-null strings,
 * extending BaseUserInfo.
 */
package com.rennovel.vlogger.android.bi.talkingphoto

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class TalkingPhotoPreviewPageVisit(
    /** 项目 id */
    val projectId: String,
    /** 生成模式 */
    val generateMode: String,
) : BaseUserInfo()
