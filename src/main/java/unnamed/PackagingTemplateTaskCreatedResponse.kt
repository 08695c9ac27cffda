package unnamed

import kotlinx.serialization.Serializable

/**
 * taskId has no default, so decoding fails if the field is absent.
 */
@Serializable
data class PackagingTemplateTaskCreatedResponse(
    val taskId: String,
)
