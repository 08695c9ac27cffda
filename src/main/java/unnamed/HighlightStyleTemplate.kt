package unnamed

import kotlinx.serialization.Serializable

/**
 * thumbnailUrl defaults to null, so serialized data may omit it.
 */
@Serializable
data class HighlightStyleTemplate(
    val templateId: String,
    val style: TextStyle2,
    val thumbnailUrl: String? = null,
)
