package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response of v1/text_translations: the id of the translation task.
 */
@Serializable
data class TextTranslationTaskCreateResponse(
    @SerialName("task_id") val taskId: String,
)
