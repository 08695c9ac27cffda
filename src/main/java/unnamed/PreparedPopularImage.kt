/*
 * Pairs a local image file path with its upload result.
 */
package unnamed

data class PreparedPopularImage(
    val localFilePath: String,
    val uploadResult: OssUploadResult2
)
