/*
 * A timed phrase or silence block. endPts adds duration to pts, and key prefixes "s" or "p",
 * including duration only for silence blocks.
 */
package unnamed

data class QuickTrimBlock(
    @JvmField
    val text: String,
    val pts: Long,
    val duration: Long,
    @JvmField
    val isSilence: Boolean,
    val isTrimmed: Boolean,
    val isEmptyPhrase: Boolean,
) {
    val endPts: Long get() = pts + duration

    val key: String
        get() = if (isSilence) {
            "s:$pts:$duration"
        } else {
            "p:$pts"
        }
}
