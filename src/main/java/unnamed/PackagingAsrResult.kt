package unnamed

/**
 * A finished packaging-template ASR task: the task id and the URL of its result.
 */
data class PackagingAsrResult(val taskId: String, val resultUrl: String)
