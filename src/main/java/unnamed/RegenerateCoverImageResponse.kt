package unnamed

/**
 * Result of asking for a cover image to be regenerated: the id of the new task.
 */
data class RegenerateCoverImageResponse(
    val taskId: String,
)
