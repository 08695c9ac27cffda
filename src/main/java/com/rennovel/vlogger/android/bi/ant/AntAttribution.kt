package com.rennovel.vlogger.android.bi.ant

import unnamed.cf7
import unnamed.x2c

/**
 * Only campaignId and urlParams have defaults, so the JSON adapter has to track whether those keys
 * appeared.
 */
@cf7(generateAdapter = true)
@x2c
data class AntAttribution(
    val id: Int,
    val campaignId: String? = null,
    val matchScore: Double,
    val matchMethod: String,
    val urlParams: Map<String, String>? = null
)
