package com.rennovel.vlogger.android.bi.aiavatar

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

// ai 数字人转码失败
@Serializable
data class AiAvatarVideoTranscodingFailed(
    val videoWidth: Int,
    val videoHeight: Int,
    val duration: Long?,
    val mimeType: String?,
    val bitrate: Int?,
    val fps: Int?
) : BaseUserInfo()
