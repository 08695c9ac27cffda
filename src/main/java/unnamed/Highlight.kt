package unnamed

import kotlinx.serialization.Serializable as Serializable2

/**
 * The three optional style ids default to null when absent.
 */
@Serializable2
internal data class Highlight(
    val phraseIndex: Int,
    val textStartIndex: Int,
    val textEndIndex: Int,
    val styleId: String,
    val styleTemplateId: String? = null,
    val advancedStyleId: String? = null
)
