package unnamed

/**
 * startTimeMs is in milliseconds.
 */
data class AiRemovalGuideScene(
    val label: String,
    @JvmField
    val startTimeMs: Long,
)
