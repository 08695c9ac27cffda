package unnamed

import unnamed.TextRenderDiagnostic as ValidationResult

internal data class TooManyLinesResult(val itemId: String, val lineCount: Int) : ValidationResult {
    /**
     * The label drops the "Result" suffix. Fields print in constructor order.
     */
    override fun toString(): String = "TooManyLines(itemId=$itemId, lineCount=$lineCount)"
}
