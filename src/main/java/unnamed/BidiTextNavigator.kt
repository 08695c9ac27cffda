/*
 * Computes the character range one visible height beyond an offset, going down to a later line or
 * up to an earlier one. Each range method takes the height from node's bounds and finds the
 * offset's line in layoutResult.paragraph. It shifts that line's top by the height to reach a far
 * line, and findWordBoundary picks that line's start or end by comparing its paragraph direction
 * with a fixed direction. layoutResult and node are lateinit and must be set before either method
 * runs.
 */
package unnamed

class BidiTextNavigator(marker: Byte) : GridSpanLookup(marker) {

    companion object {
        var cachedInstance: BidiTextNavigator? = null
        val rtlDirection = TextDirection.Rtl
        val ltrDirection = TextDirection.Ltr
    }

    lateinit var layoutResult: BackgroundEntry
    lateinit var node: ComposeSlotTable

    override fun getPreviousWordRange(offset: Int): IntArray? {
        if (getText().length <= 0 || offset >= getText().length) {
            return null
        }

        // Bounds that throw IllegalStateException yield no range rather than propagating.
        val pageHeight = try {
            val bounds = node.getBounds()
            Math.round(bounds.bottom - bounds.top)
        } catch (e: IllegalStateException) {
            return null
        }

        val start = offset.coerceAtLeast(0)

        var line = layoutResult.paragraph.getLineForOffset(start)
        val targetTop = layoutResult.paragraph.getLineTop(line) + pageHeight
        val lastLine = layoutResult.paragraph.lineCount - 1

        val lastLineTop = layoutResult.paragraph.getLineTop(lastLine)
        var endLine = if (targetTop < lastLineTop) layoutResult.paragraph.getLineForVerticalPosition(targetTop).toInt() else layoutResult.paragraph.lineCount.toInt()

        endLine -= 1
        return createRange(start, findWordBoundary(endLine.toInt(), ltrDirection!!) + 1)
    }

    override fun getNextWordRange(offset: Int): IntArray? {
        if (getText().length <= 0 || offset <= 0) {
            return null
        }

        val pageHeight = try {
            val bounds = node.getBounds()
            Math.round(bounds.bottom - bounds.top)
        } catch (e: IllegalStateException) {
            return null
        }

        val end = getText().length.coerceAtMost(offset)

        val line = layoutResult.paragraph.getLineForOffset(end)
        val targetTop = layoutResult.paragraph.getLineTop(line) - pageHeight
        val charOffset = if (targetTop > 0.0f) layoutResult.paragraph.getLineForVerticalPosition(targetTop) else 0

        return createRange(
            findWordBoundary(if (end == getText().length && charOffset < line) charOffset + 1 else charOffset.toInt(), rtlDirection!!),
            end
        )
    }

    fun findWordBoundary(index: Int, direction: TextDirection): Int {
        val lineStart = layoutResult.getLineStart(index)
        val lineDirection = layoutResult.getParagraphDirection(lineStart)

        // A line whose direction differs returns its start, otherwise its last character index;
        // the +1 in getPreviousWordRange turns that into the line end.
        if (direction != lineDirection) {
            return layoutResult.getLineStart(index)
        }
        return BackgroundEntry.getLineEnd(layoutResult, index) - 1
    }
}
