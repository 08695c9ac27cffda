/*
 * Serializable arguments for audio preview: a local file path, an optional duration in
 * milliseconds and the audio source.
 */
package com.rennovel.vlogger.android.shoppinghost.video.preview

import com.rennovel.vlogger.android.shoppinghost.video.SalesVideoAudioSource
import kotlinx.serialization.Serializable

@Serializable
class AudioPreviewArgs(
    val localFilePath: String,
    val durationInMs: Long?,
    val audioSource: SalesVideoAudioSource
)
