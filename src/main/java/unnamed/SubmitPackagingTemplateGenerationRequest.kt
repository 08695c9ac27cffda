package unnamed

import kotlinx.serialization.Serializable

/**
 * Plain value holder; data class equality compares all four fields.
 */
@Serializable(with = SubmitPackagingTemplateGenerationRequestSerializer::class)
internal data class SubmitPackagingTemplateGenerationRequest(
    val taskId: String,
    val captionsBucket: String,
    val captionsPath: String,
    val retry: Boolean,
)
