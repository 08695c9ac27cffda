/*
 * Names the states of a cloud ASR task. Decoding goes through CloudAsrStatusSerializer, and
 * @KeepGeneratedSerializer keeps the plugin's own serializer available as generatedSerializer() so
 * that a custom one can delegate to it.
 */
package com.rennovel.foundation.network.response

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.CloudAsrStatusSerializer

/**
 * State of a cloud speech recognition (ASR) task, as the status endpoint names it.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable(with = CloudAsrStatusSerializer::class)
@KeepGeneratedSerializer
enum class CloudAsrStatus {
    @SerialName("processing")
    Processing,

    @SerialName("done")
    Done,

    @SerialName("failed")
    Failed,

    @SerialName("none")
    None,
}
