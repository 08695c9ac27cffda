package unnamed

import unnamed.Style as TextStyle2

/**
 * Style metadata for one caption list.
 */
data class CaptionStyleEntry(
    val listId: String,
    val styleId: String?,
    val advancedStyleId: String?,
    val advancedStyleTemplateId: String?,
    val advancedStyleRequiredVipType: String?,
    val style: TextStyle2?,
    val userModified: Boolean
)
