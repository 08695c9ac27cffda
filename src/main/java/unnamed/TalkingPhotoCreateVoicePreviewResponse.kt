/*
 * Serializable response carrying the task id of a talking-photo voice preview.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TalkingPhotoCreateVoicePreviewResponse(
    val taskId: String,
) {
    companion object
}
