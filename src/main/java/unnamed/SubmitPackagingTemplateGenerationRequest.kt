/*
 * Request data made of a task id, a captions bucket and path, and a retry flag.
 */
package unnamed

internal data class SubmitPackagingTemplateGenerationRequest(
    val taskId: String,
    val captionsBucket: String,
    val captionsPath: String,
    val retry: Boolean,
)
