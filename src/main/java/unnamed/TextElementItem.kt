package unnamed

import unnamed.Style as TextStyle2

data class TextElementItem(
    val id: String,
    val text: String,
    val startMs: Long,
    val durationMs: Long,
    val alwaysDisplay: Boolean,
    val advancedStyleId: String?,
    val fontSize: Int,
    val style: TextStyle2
) {
    companion object {
        /**
         * Touches TextStyle2.Companion so its initialisation runs first.
         */
        init {
            TextStyle2.Companion
        }
    }
}
