/*
 * Holds one subtitle's text and time span. Empty spans 0 to Long.MAX_VALUE.
 */
package unnamed

data class SubtitleTimelineItem(
    val id: String,
    val text: String,
    val startMs: Long,
    val endMs: Long,
) {
    companion object {
        val Empty = SubtitleTimelineItem("", "", 0L, Long.MAX_VALUE)
    }
}
