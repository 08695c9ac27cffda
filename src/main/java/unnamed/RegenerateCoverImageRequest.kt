/*
 * Request holding a task id and an adjustment text that may be null.
 */
package unnamed

data class RegenerateCoverImageRequest(
    val taskId: String,
    val adjustmentText: String?,
) {
    override fun toString(): String =
        "RegenerateAiCoverImageRequest(taskId=$taskId, adjustmentText=$adjustmentText)"
}
