/*
 * Data record of one AI highlight generation outcome; failReason is optional and defaults to null.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import unnamed.SerializableAnnotation

@SerializableAnnotation
data class AIHighlightGenerateResult(
    val entrySource: String,
    val generateResult: String,
    val failReason: String? = null,
) : BaseUserInfo()
