package unnamed

import kotlinx.serialization.Serializable

/** Single tag entry in the AI-cover public template tag response. */
@Serializable
data class AiCoverPublicTemplateTagResponse(
    val tagId: String,
    val name: String,
    val isDefault: Boolean? = null,
)
