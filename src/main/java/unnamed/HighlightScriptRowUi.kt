/*
 * One row's time label, mutable word and suggestion lists, and start time in milliseconds.
 */
package unnamed

data class HighlightScriptRowUi(val timeLabel: String, val words: ArrayList<Any?>, val suggestions: ArrayList<Any?>, val startTimeMs: Long)
