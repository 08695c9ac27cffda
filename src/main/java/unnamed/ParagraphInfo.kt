/*
 * Places one paragraph within a longer text by character range, line range and vertical span, and
 * converts rects and indices between whole-text and paragraph coordinates.
 */
package unnamed

data class ParagraphInfo internal constructor(
    val paragraph: a81,
    internal val startIndex: Int,
    internal val endIndex: Int,
    internal val startLineIndex: Int,
    internal val endLineIndex: Int,
    internal val top: Float,
    internal val bottom: Float
) {
    internal fun translateTop(r: FloatRect): FloatRect =
        r.translate(FloatOffset(0f, top))

    internal fun untranslateTop(r: FloatRect): FloatRect =
        r.translate(FloatOffset(0f, -top))

    /**
     * With startIndex 10 and endIndex 20, index 25 maps to 10 and 5 maps to 0.
     */
    internal fun toLocalIndex(fullIndex: Int): Int =
        fullIndex.coerceIn(startIndex, endIndex) - startIndex

    internal fun toParagraphOffset(rs: TextRange, inclusiveEnd: Boolean): TextRange {
        if (inclusiveEnd && rs == TextRange.Zero) return rs
        val rebased = TextRange(startIndex + rs.start, startIndex + rs.end)
        return rebased
    }
}
