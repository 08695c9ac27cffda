/*
 * Lists the two voice sources of a sales video, which go out on the wire as "tts" and
 * "audio_file".
 */
package com.rennovel.foundation.network.request

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where the voice of a sales video comes from: text to speech or an uploaded audio file.
 */
@Serializable
enum class AudioMode {
    @SerialName("tts")
    Tts,

    @SerialName("audio_file")
    AudioFile;

    /**
     * PUBLICATION mode takes no lock: racing threads may each build a serializer, but all of them
     * get the first value stored.
     */
    companion object {
        /**
         * The serializer, made on first use.
         */
        @JvmField
        val cachedSerializer: Lazy<KSerializer<AudioMode>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
