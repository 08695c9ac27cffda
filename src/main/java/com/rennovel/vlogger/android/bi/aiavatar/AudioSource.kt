/*
 * Lists the three voice sources. Record travels as "audiorecord", so renaming a constant changes
 * nothing that is sent.
 */
package com.rennovel.vlogger.android.bi.aiavatar

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where an AI avatar video's voice comes from, as the project-create event reports it. The serial
 * names are the values sent.
 */
@Serializable
enum class AudioSource {
    @SerialName("tts")
    Tts,

    @SerialName("upload")
    Upload,

    @SerialName("audiorecord")
    Record,
}
