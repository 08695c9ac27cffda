/*
 * A text render diagnostic naming an item and its line count.
 */
package unnamed

internal data class TooManyLinesResult(val itemId: String, val lineCount: Int) : TextRenderDiagnostic {
    override fun toString(): String = "TooManyLines(itemId=$itemId, lineCount=$lineCount)"
}
