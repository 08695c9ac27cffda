/*
 * Records a successful background upload with its upload method, file size, aspect ratio and
 * optional duration, as an immutable BaseUserInfo subtype.
 */
package com.rennovel.vlogger.android.bi.aiavatar

import com.rennovel.foundation.bi.BaseUserInfo
import unnamed.SerializableAnnotation

/**
 * Only uploadType and fileSize are required; backgroundDuration stays null when not given.
 */
@SerializableAnnotation
data class AIAvatarBgUploadSuccess(
    /** 背景上传方式 */
    val uploadType: String,
    /** 文件大小 */
    val fileSize: Long,
    /** 背景画幅比例 */
    val backgroundAspectRatio: String = "",
    /** 背景时长，可为空 */
    val backgroundDuration: Int? = null
) : BaseUserInfo()
