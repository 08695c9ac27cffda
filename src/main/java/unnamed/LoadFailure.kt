package unnamed

/**
 * Two failures are equal only when both fields match.
 */
data class LoadFailure(
    val errorCategory: String,
    val isFileCategory: Boolean,
)
