package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of v1/cloud_spaces/video_objects/{videoId}/local_filenames: the path of the video on this
 * device, so the cloud copy can be matched to it.
 */
@Serializable
data class LocalFilenamesRequest(
    @SerialName("local_filename") val localFilename: String,
)
