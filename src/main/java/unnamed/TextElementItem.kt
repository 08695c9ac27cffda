/*
 * Describes a timed text element: id, text, start and duration in ms, display flag, font size and
 * style settings.
 */
package unnamed

data class TextElementItem(
    val id: String,
    val text: String,
    val startMs: Long,
    val durationMs: Long,
    val alwaysDisplay: Boolean,
    val advancedStyleId: String?,
    val fontSize: Int,
    val style: Style
) {
    companion object {
        /**
         * Touches Style.Companion so its initialisation runs first.
         */
        init {
            Style.Companion
        }
    }
}
