/*
 * Value holder tying a text to its phrase index and its start and end indices.
 */
package unnamed

data class IndexedHighlightChar(
    val text: String,
    val phraseIndex: Int,
    val startIndex: Int,
    val endIndex: Int,
)
