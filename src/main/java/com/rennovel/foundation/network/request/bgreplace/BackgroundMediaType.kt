/*
 * Names the background media kind, which goes out on the wire as "image" or "video".
 */
package com.rennovel.foundation.network.request.bgreplace

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Whether a replacement background is a still image or a video.
 */
@Serializable
enum class BackgroundMediaType {
    @SerialName("image")
    Image,

    @SerialName("video")
    Video,
}
