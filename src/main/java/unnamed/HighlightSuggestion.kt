/*
 * Holds suggestion text and whether a leading star is shown.
 */
package unnamed

data class HighlightSuggestion(
    val text: String,
    @JvmField
    val showLeadingStar: Boolean,
)
