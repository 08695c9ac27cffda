/*
 * Lists the three anchor sources, which go out on the wire as "uploaded", "preset" and "fusion".
 */
package com.rennovel.foundation.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How the sale anchor of a sales video is given: uploaded by the user, a preset, or a fusion.
 */
@Serializable
enum class SaleAnchorMode {
    @SerialName("uploaded")
    Uploaded,

    @SerialName("preset")
    Preset,

    @SerialName("fusion")
    Fusion,
}
