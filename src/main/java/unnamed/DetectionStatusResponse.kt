/*
 * Carries a detection task's status, optional hits, and optional error code, message and kind.
 */
package unnamed

data class DetectionStatusResponse(
    val taskStatus: TaskId2,
    val hits: List<Any?>?,
    val errorCode: String?,
    val errorMessage: String?,
    val errorKind: ErrorCode3?,
)
