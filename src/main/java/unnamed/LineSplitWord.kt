package unnamed

/**
 * Holds a piece of text and its punctuation as two separate strings.
 */
data class LineSplitWord(
    val text: String,
    val punct: String
)
