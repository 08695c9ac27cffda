/*
 * Names the background source, which goes out on the wire as "original", "user_upload" or "asset".
 */
package com.rennovel.foundation.network.request.bgreplace

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where the new background of a background replacement comes from: the video's own, an upload of
 * the user's, or one of the preset assets.
 */
@Serializable
enum class BackgroundType {
    @SerialName("original")
    Original,

    @SerialName("user_upload")
    UserUpload,

    @SerialName("asset")
    Asset,
}
