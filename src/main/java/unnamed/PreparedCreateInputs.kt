/*
 * Groups a create request with its prepared audio, frame and optional popular image.
 */
package unnamed

internal data class PreparedCreateInputs(
    val request: CreateAiCoverImageRequest,
    val preparedAudio: PreparedAudio,
    val preparedFrame: PreparedFrame,
    val preparedPopular: PreparedPopularImage?,
)
