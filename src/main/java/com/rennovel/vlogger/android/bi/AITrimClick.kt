/*
 * Records an AI trim click with a flag for the ASR result; language defaults to the code of
 * ProjectLanguage.Default.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage
import unnamed.SerializableAnnotation

@SerializableAnnotation
data class AITrimClick(
    val asrResult: Boolean,
    val language: String = ProjectLanguage.Default.code,
) : BaseUserInfo()
