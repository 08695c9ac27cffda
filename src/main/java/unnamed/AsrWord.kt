/*
 * Carries one word's text, its start and duration in milliseconds, and punctuation.
 */
package unnamed

data class AsrWord(
    val text: String,
    val startMs: Long,
    val durationMs: Long,
    val punct: String
)
