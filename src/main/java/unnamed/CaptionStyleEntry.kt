package unnamed

/**
 * Style metadata for one caption list.
 */
data class CaptionStyleEntry(
    val listId: String,
    val styleId: String?,
    val advancedStyleId: String?,
    val advancedStyleTemplateId: String?,
    val advancedStyleRequiredVipType: String?,
    val style: Style?,
    val userModified: Boolean
)
