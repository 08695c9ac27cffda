/*
 * Serializable response with an optional path and optional image data, both defaulting to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SaveResourceToAlbumResponse2(
    @JvmField
    val path: String? = null,
    @JvmField
    val imgData: String? = null
)
