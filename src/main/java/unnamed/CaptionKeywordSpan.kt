/*
 * Pairs a text string with an occurrence index, compared by value.
 */
package unnamed

data class CaptionKeywordSpan(
    val text: String,
    val occurrenceIndex: Int,
)
