/*
 * Carries the taskId string that identifies the task to cancel.
 */
package unnamed

data class CancelAiCoverImageRequest(
    val taskId: String
)
