/*
 * Bundles the input and output file paths with an integer progress callback.
 */
package unnamed

internal data class AudioDenoiseParams(
    val inputFilePath: String,
    val outputFilePath: String,
    val onProgressUpdated: (Int) -> Unit,
)
