package unnamed

class HandleContinuation(
    val owner: AiAssetManager
) {
    // Resumes the suspended download call.
    suspend fun invokeSuspend(result: Any?): Any? {
        // The result is ignored, and the download runs with all-null arguments.
        return owner.downloadWithFallback(null, null, null)
    }
}
