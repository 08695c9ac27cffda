/*
 * Output path with an optional width and height, plus a flag for whether a conversion happened.
 */
package unnamed

data class JpegConversionResult(
    val localFilePath: String,
    val width: Int?,
    val height: Int?,
    val converted: Boolean,
)
