package unnamed

/**
 * Groups a cover request with its prepared inputs; the popular image is optional.
 */
private data class PreparedCreateInputs(
    val request: CreateAiCoverImageRequest,
    val preparedAudio: PreparedAudio,
    val preparedFrame: PreparedFrame,
    val preparedPopular: PreparedPopularImage?,
)
