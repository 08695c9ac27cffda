package unnamed

/**
 * Element displayed on timeline
 */
data class TimelineElement(
    val kind: TimelineTrackType,
    val selection: EditTarget,
    val startMs: Long,
    val endMs: Long,
    val label: String,
    val assetPath: String? = null,
    val createdAtMs: Long,
    val indexInFile: Int,
    val locked: Boolean = false
)
