package unnamed

import kotlinx.serialization.Serializable

/**
 * Only tags may be absent from the payload, where it decodes as null. Every other field is
 * required.
 */
@Serializable
data class AiCoverUserTemplateResponse(
    val templateId: String,
    val name: String,
    val coverUrl: String,
    val coverRatio: String,
    val tags: List<String>? = null,
)
