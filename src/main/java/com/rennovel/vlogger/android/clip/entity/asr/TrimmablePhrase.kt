/*
 * Models one timed phrase of speech recognition output, readable by Moshi or kotlinx
 * serialization. Only text, pts, duration and asr_punct come from JSON, and asrPunct becomes an
 * empty string when the key is absent.
 */
package com.rennovel.vlogger.android.clip.entity.asr

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import unnamed.AnimationInfo
import unnamed.TrimmablePhraseSerializer

/**
 * The remaining fields are display state; isTrimmed is the only var, so it is the only field that
 * can change after construction.
 */
@JsonClass(generateAdapter = true)
@Serializable(with = TrimmablePhraseSerializer::class)
data class TrimmablePhrase(
    @JvmField val text: String,
    val pts: Long,
    val duration: Long,
    @Json(name = "asr_punct")
    val asrPunct: String = "",

    // UI state below is never read from or written to JSON
    @Transient @Json(ignore = true)
    val active: Boolean = false,
    @Transient @Json(ignore = true)
    val highlight: Boolean = false,
    @Transient @Json(ignore = true)
    val passed: Boolean = false,

    @Transient @Json(ignore = true)
    val animationInfo: AnimationInfo = AnimationInfo(),
    @Transient @Json(ignore = true)
    val activeWordProgress: Float = 1f,
    @Transient @Json(ignore = true)
    var isTrimmed: Boolean = false
)
