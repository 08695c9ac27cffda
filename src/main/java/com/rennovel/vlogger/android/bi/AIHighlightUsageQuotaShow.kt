/*
 * Records a usage quota display for a VIP type; pageSource defaults to "editor" when omitted.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import unnamed.SerializableAnnotation

@SerializableAnnotation
data class AIHighlightUsageQuotaShow(
    val vipType: String,
    val pageSource: String = "editor",
) : BaseUserInfo()
