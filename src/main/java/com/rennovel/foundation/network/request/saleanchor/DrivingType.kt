/*
 * Unlike the DrivingType in the request package, this one adds "auto", the case where the server
 * writes the script itself.
 */
package com.rennovel.foundation.network.request.saleanchor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What drives a sale anchor video: a text, an uploaded audio, or a script the server writes itself.
 */
@Serializable
enum class DrivingType {
    @SerialName("text")
    Text,

    @SerialName("audio")
    Audio,

    @SerialName("auto")
    Auto,
}
