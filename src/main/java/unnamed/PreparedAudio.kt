/*
 * Groups a picked video with its local file path and upload result.
 */
package unnamed

data class PreparedAudio(
    val video: PickedVideo,
    val localFilePath: String,
    val uploadResult: OssUploadResult2
)
