/*
 * Records a customize-now click as an immutable BaseUserInfo subtype carrying only the scene type.
 */
package com.rennovel.vlogger.android.bi.aiavatar

import com.rennovel.foundation.bi.BaseUserInfo
import unnamed.SerializableAnnotation

@SerializableAnnotation
data class AIAvatarCustomizeNowClick(
    /** 场景类型 */
    val sceneType: String
) : BaseUserInfo()
