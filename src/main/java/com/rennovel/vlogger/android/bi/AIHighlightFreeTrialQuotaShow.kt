/*
 * Serializable record with one non-null pageSource field that extends BaseUserInfo.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class AIHighlightFreeTrialQuotaShow(
    val pageSource: String,
) : BaseUserInfo()
