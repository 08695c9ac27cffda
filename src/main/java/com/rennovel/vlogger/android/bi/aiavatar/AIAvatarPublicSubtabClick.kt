/*
 * Records a click on a public sub-tab as an immutable BaseUserInfo subtype carrying only the
 * sub-tab name.
 */
package com.rennovel.vlogger.android.bi.aiavatar

import com.rennovel.foundation.bi.BaseUserInfo
import unnamed.SerializableAnnotation

@SerializableAnnotation
data class AIAvatarPublicSubtabClick(
    /** 子页签名称 */
    val subtabName: String
) : BaseUserInfo()
