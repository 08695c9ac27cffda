/*
 * Records a favorite click as an immutable BaseUserInfo subtype holding the avatar ID and name.
 */
package com.rennovel.vlogger.android.bi.aiavatar

import com.rennovel.foundation.bi.BaseUserInfo
import unnamed.SerializableAnnotation

/**
 * Both fields are required, and two instances are equal only when ID and name both match.
 */
@SerializableAnnotation
data class AIAvatarFavoriteClick(
    /** 数字人 ID */
    val avatarId: String,
    /** 数字人名称 */
    val avatarName: String
) : BaseUserInfo()
