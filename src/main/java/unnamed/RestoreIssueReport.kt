package unnamed

/**
 * Summary of the issues reported when subtitles are restored: one message per issue, and the line
 * indexes of the issues that are not tied to an item.
 */
data class RestoreIssueReport(val messages: List<String>, val unmatchedLines: Set<Int>)
