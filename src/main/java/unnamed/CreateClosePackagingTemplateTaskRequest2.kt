package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of v2/packaging_template_tasks: the template to apply and where the recorded audio was
 * uploaded (null when the request carries none).
 */
@Serializable
data class CreateClosePackagingTemplateTaskRequest2(
    @SerialName("packaging_template_id") val packagingTemplateId: String,
    @SerialName("audio_bucket") val audioBucket: String?,
    @SerialName("audio_path") val audioPath: String?,
)
