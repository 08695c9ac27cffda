/*
 * Sales video record with ids, URLs and version, usable as PreviewParams.
 */
package unnamed

data class SalesVideo(
    val dbId: String,
    val taskId: String,
    val previewUrl: String?,
    val downloadUrl: String,
    val version: Int
) : PreviewParams
