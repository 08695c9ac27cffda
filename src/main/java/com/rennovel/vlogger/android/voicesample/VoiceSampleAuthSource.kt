/*
 * Three sources of an authorisation change; serialized data carries the serial names, such as
 * "settings", not the constant names.
 */
package com.rennovel.vlogger.android.voicesample

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where the user gave or withdrew the voice sample authorization: the popup, the settings, or the
 * authorization page itself.
 */
@Serializable
enum class VoiceSampleAuthSource {
    @SerialName("popup")
    AuthPopup,

    @SerialName("settings")
    Settings,

    @SerialName("voice_sample_auth_page")
    VoiceSampleDetail,
}
