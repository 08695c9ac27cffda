/*
 * Pairs a style match state with an optional resource id, null by default.
 */
package unnamed

data class StyleMatchResult(
    val state: StyleMatchState,
    val resourceId: String? = null
) {
    override fun toString(): String {
        return "StyleTemplateStyleMatchResult(state=$state, resourceId=$resourceId)"
    }
}
