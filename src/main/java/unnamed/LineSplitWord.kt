/*
 * Holds a word's text and its punctuation as two separate strings.
 */
package unnamed

data class LineSplitWord(
    @JvmField
    val text: String,
    @JvmField
    val punct: String
)
