package unnamed

import kotlinx.serialization.Serializable

/**
 * Serializable request body. projectId defaults to null when no project is given.
 */
@Serializable
data class CreateCloudSpaceVideoRequest(
    val title: String,
    val fileSize: Long,
    val width: Int,
    val height: Int,
    val duration: Long,
    val createdAt: Long,
    val localFileNames: List<String>,
    val md5: String,
    val projectId: String? = null
)
