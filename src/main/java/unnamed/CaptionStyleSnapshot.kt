/*
 * Holds captured caption styling: per-caption entries, global and highlight styles, highlight
 * style ids per caption, and a template id.
 */
package unnamed

data class CaptionStyleSnapshot(
    val scope: TextRoleProvider,
    val captions: ArrayList<CaptionStyleEntry>,
    val globalStyle: Style?,
    val highlightStyle: Style?,
    val highlightAdvancedStyleIds: LinkedHashMap<CaptionId, Long>,
    val highlightStyleTemplateId: String?,
)
