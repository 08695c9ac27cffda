/*
 * Lists the two drivers of an avatar video, which go out on the wire as "text" and "audio".
 */
package com.rennovel.foundation.network.request

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What drives an AI avatar video: a text read out by the avatar's voice, or an uploaded audio.
 */
@Serializable
enum class DrivingType {
    @SerialName("text")
    Text,

    @SerialName("audio")
    Audio;

    /**
     * PUBLICATION mode takes no lock: racing threads may each build a serializer, but all of them
     * get the first value stored.
     */
    companion object {
        /**
         * The serializer, made on first use.
         */
        @JvmField
        val cachedSerializer: Lazy<KSerializer<DrivingType>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
