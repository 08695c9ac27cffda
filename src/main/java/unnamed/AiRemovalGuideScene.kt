package unnamed

/**
 * startTimeMs is in milliseconds.
 */
data class AiRemovalGuideScene(
    val label: String,
    val startTimeMs: Long,
)
