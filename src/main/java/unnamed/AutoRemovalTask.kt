package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of v1/video_auto_removal_tasks: where the uploaded video is, its length in seconds and the
 * removal model version.
 */
@Serializable
data class AutoRemovalTask(
    @SerialName("temp_dir") val tempDir: String,
    @SerialName("file_path") val filePath: String,
    val duration: Double,
    @SerialName("model_ver") val modelVer: String,
)
