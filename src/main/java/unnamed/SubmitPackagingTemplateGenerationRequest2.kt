@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Body of v1/packaging_template_tasks/{task_id}/generation: where the captions were uploaded, and whether this is a retry.
 */
@Serializable(with = SubmitPackagingTemplateGenerationRequestSerializer::class)
data class SubmitPackagingTemplateGenerationRequest2(
    @JvmField val captionsBucket: String,
    @JvmField val captionsPath: String,
    @JvmField val retry: Boolean = false,
) {
    /**
     * Constructor of SubmitPackagingTemplateGenerationRequestSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        captionsBucket: String?,
        captionsPath: String?,
        retry: Boolean,
    ) : this(
        captionsBucket = captionsBucket.also { if ((seen0 and 0x3) != 0x3) throwMissingFieldException(seen0, 0x3, SubmitPackagingTemplateGenerationRequestSerializer.INSTANCE.descriptor) }!!,
        captionsPath = captionsPath!!,
        retry = if ((seen0 and 0x4) == 0) false else retry,
    )
}
