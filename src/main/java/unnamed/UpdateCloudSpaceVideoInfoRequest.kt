/*
 * A serializable request body with a required title and optional video, poster, thumbnail, preview
 * location and status.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class UpdateCloudSpaceVideoInfoRequest(
    val title: String,
    val videoUrl: String? = null,
    val posterUrl: String? = null,
    val thumbnailUrl: String? = null,
    val videoPreview: VideoLocation? = null,
    val status: String? = null
)
