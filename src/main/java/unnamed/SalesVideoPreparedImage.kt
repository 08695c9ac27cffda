/*
 * Pairs a local image file path with metadata and conversion status.
 */
package unnamed

data class SalesVideoPreparedImage(
    val localFilePath: String,
    val metadata: VideoImageMetadata,
    val conversionStatus: SalesVideoImageConversionStatus
)
