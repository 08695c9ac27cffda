/*
 * Serializable task status reply in which only status must be present; the other fields decode as
 * null when missing.
 */
package unnamed

import com.rennovel.foundation.network.response.salesvideo.Status

import kotlinx.serialization.Serializable

@Serializable
data class AnchorCopywritingTaskStatusResponse(
    val taskId: String? = null,
    val status: Status,
    val text: String? = null,
    val errorCode: String? = null,
)
