/*
 * Describes a saved video frame: its file path, its time in seconds and optional dimensions.
 */
package unnamed

internal data class ExportedVideoFrame(
    val localFilePath: String,
    val timeSeconds: Double,
    val width: Int?,
    val height: Int?,
)
