/*
 * Pairs a text label with a time offset in seconds, stored as Float.
 */
package unnamed

data class ChapterAnchor(
    val label: String,
    val timeSeconds: Float
)
