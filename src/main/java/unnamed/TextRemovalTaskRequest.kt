/*
 * Serializable request giving a video's bucket, path, duration and target region as numbers.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TextRemovalTaskRequest(
    val videoBucket: String,
    val videoPath: String,
    val videoDuration: Double,
    val targetRegion: List<Double>
)
