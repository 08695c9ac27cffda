/*
 * Serializable cover template record; isHot, isNew and tags default to null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AiCoverPublicTemplateResponse(
    val templateId: String,
    val name: String,
    val coverUrl: String,
    val coverRatio: String,
    val isHot: Boolean? = null,
    val isNew: Boolean? = null,
    val tags: List<String>? = null
)
