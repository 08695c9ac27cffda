/*
 * Immutable selection from a start anchor to an end anchor, with whether the handles crossed.
 */
package unnamed

data class TextSelection2 (
    val start: SelectionAnchor,
    val end: SelectionAnchor,
    val handlesCrossed: Boolean
) {
    override fun toString(): String =
        "Selection(start=" + start + ", end=" + end + ", handlesCrossed=" + handlesCrossed + ')'
}
