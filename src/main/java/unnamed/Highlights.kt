package unnamed

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either key may be absent.
 */
@Serializable
data class Highlights(
    val ai: AiHighlights? = null,
    val applied: Map<String, Any?>? = null,
)
