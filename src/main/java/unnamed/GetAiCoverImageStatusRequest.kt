/*
 * Holds the task id for an AI cover image status request.
 */
package unnamed

data class GetAiCoverImageStatusRequest(val taskId: String)
