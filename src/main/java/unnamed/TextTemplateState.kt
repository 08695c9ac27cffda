package unnamed

import kotlinx.serialization.Serializable

/**
 * Only ref is required; every other field falls back to its default when absent.
 */
@Serializable
data class TextTemplateState(
    val ref: String,
    val contentHash: String? = null,
    val version: String? = null,
    val dependencyRefs: List<String> = emptyList(),
    val params: Map<String, String> = emptyMap()
)
