/*
 * Records a use-avatar click as an immutable BaseUserInfo subtype holding the voice setting,
 * avatar type and generation mode.
 */
package com.rennovel.vlogger.android.bi.aiavatar

import com.rennovel.foundation.bi.BaseUserInfo
import unnamed.SerializableAnnotation

/**
 * All three fields are required and non-null.
 */
@SerializableAnnotation
data class AIAvatarUseClick(
    /** 是否启用声音 */
    val voiceEnabled: Boolean,
    /** 数字人类型 */
    val avatarType: String,
    /** 视频生成模式 */
    val generateType: String
) : BaseUserInfo()
