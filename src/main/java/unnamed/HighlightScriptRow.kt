/*
 * Holds one caption row: its id, its start and end times in milliseconds, an optional time label
 * and its word units.
 */
package unnamed

data class HighlightScriptRow(
    val captionId: Int,
    val startTimeMs: Long,
    val endTimeMs: Long,
    val timeLabel: String?,
    val words: List<HighlightUnit>,
) {
    /**
     * Combines all five properties, so it stays consistent with the generated equals. A null
     * timeLabel hashes to 0.
     */
    override fun hashCode(): Int {
        var result = captionId.hashCode()
        result = 31 * result + timeLabel.hashCode()
        result = 31 * result + words.hashCode()
        result = 31 * result + startTimeMs.hashCode()
        result = 31 * result + endTimeMs.hashCode()
        return result
    }

    override fun toString(): String =
        "HighlightScriptRow(captionId=$captionId, timeLabel=$timeLabel, words=$words, " +
            "startTimeMs=$startTimeMs, endTimeMs=$endTimeMs)"
}
