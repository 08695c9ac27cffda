/*
 * Holds a certificate-pinning config read from JSON: mode, string-keyed pin lists, a per-session
 * report cap, and sig. Every field is optional.
 */
package com.rennovel.foundation.network.certpinning

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CertPinningConfigDto(
    val mode: String? = null,
    val pins: Map<String, List<String>>? = null,
    @Json(name = "report_max_per_session") val reportMaxPerSession: Int? = null,
    val sig: String? = null,
)
