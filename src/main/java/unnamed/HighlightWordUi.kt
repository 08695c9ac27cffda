/*
 * Pairs a word's text with whether it is shown highlighted.
 */
package unnamed

data class HighlightWordUi(val text: String, val isHighlighted: Boolean)
