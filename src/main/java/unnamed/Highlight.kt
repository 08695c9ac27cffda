/*
 * Serializable styled span of one phrase's text; the template and advanced style ids are optional
 * and default to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class Highlight(
    val phraseIndex: Int,
    val textStartIndex: Int,
    val textEndIndex: Int,
    val styleId: String,
    val styleTemplateId: String? = null,
    val advancedStyleId: String? = null
)
