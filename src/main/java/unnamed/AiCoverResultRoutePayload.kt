/*
 * Groups the project id, selected image task id and entry source handed to the AI cover result
 * route.
 */
package unnamed

data class AiCoverResultRoutePayload(
    val projectId: String,
    val selectedImageTaskId: String,
    val entrySource: AiCoverEntrySource,
)
