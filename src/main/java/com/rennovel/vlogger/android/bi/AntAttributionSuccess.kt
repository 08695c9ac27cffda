/*
 * Records a successful attribution match; every field defaults to an empty string or zero, so
 * Kotlin also emits a no-argument constructor.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import unnamed.AdapterMarker

@AdapterMarker(generateAdapter = true)
data class AntAttributionSuccess(
    @JvmField val campaignId: String = "",
    @JvmField val matchMethod: String = "",
    @JvmField val matchScore: Double = 0.0,
    @JvmField val attributionId: Int = 0,
) : BaseUserInfo()
