/*
 * Serializable record of one video: identity, optional URLs and preview, size, duration, creation
 * time, local file names and MD5. Missing nullable fields decode as null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class VideoObjectResponse(
    val videoId: String,
    val title: String,
    val videoUrl: String? = null,
    val thumbnailUrl: String? = null,
    val fileSize: Long,
    val duration: Long,
    val createdAt: Long,
    val localFileNames: List<String>,
    val videoPreview: VideoLocation? = null,
    val md5: String,
    val status: String? = null,
)
