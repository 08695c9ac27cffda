package com.rennovel.vlogger.android.clip.entity.asr

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/**
 * Moshi reads the JSON key "phrases" into trimmablePhrases; all four properties are required and
 * have no defaults.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class Sentence(
    @JvmField val displayText: String,
    @Json(name = "phrases")
    @JvmField val trimmablePhrases: List<TrimmablePhrase>,
    @JvmField val pts: Long,
    @JvmField val duration: Long
) {
}
