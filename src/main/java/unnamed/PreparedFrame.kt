/*
 * Groups an exported frame with its local file path and upload result.
 */
package unnamed

internal data class PreparedFrame(
    val exportedFrame: ExportedVideoFrame?,
    val localFilePath: String,
    val uploadResult: OssUploadResult2,
)
