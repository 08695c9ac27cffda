/*
 * Carries a subtitle id and a cursor position as one immutable value.
 */
package unnamed

data class FocusAction(
    val targetSubtitleId: String,
    val cursorPosition: Int
)
