/*
 * One timed text span with flags; its end is computed, not stored.
 */
package unnamed

// 文本时间轴区块
data class TextTimelineBlock(
    val text: String,
    val pts: Long,
    val duration: Long,
    val isSilence: Boolean,
    val isHighlight: Boolean,
    val isTrimmed: Boolean,
    val isEmptyPhrase: Boolean,
) {
    /**
     * For example, pts 1000 and duration 250 give 1250.
     */
    val endPts: Long get() = pts + duration
}
