/*
 * Holds one status report for an AI cover-image task: its state, optional queue estimate and
 * progress, the cover URL with its expiry, and error details with a retry flag.
 */
package unnamed

data class AiCoverImageStatusResponse(
    val taskId: String,
    val status: AiCoverTaskState,
    val estimatedQueueSeconds: Int?,
    val progress: Int?,
    val coverUrl: String?,
    val expirationTime: Long?,
    val errorCode: String?,
    val errorMessage: String?,
    val canRetry: Boolean?
) {
    /**
     * Writes each field in declaration order as name=value, printing null fields as null.
     */
    override fun toString(): String = buildString {
        append("AiCoverImageStatusResponse(")
        append("taskId=$taskId")
        append(", status=$status")
        append(", estimatedQueueSeconds=$estimatedQueueSeconds")
        append(", progress=$progress")
        append(", coverUrl=$coverUrl")
        append(", expirationTime=$expirationTime")
        append(", errorCode=$errorCode")
        append(", errorMessage=$errorMessage")
        append(", canRetry=$canRetry")
        append(")")
    }
}
