/*
 * Serialized as "authorized" or "revoked", the lowercase serial names, rather than by constant
 * name.
 */
package com.rennovel.vlogger.android.voicesample

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The voice sample authorization after the change the event reports.
 */
@Serializable
enum class VoiceSampleAuthStatusAfter {
    @SerialName("authorized")
    Authorized,

    @SerialName("revoked")
    Revoked,
}
