/*
 * Callbacks for a Float progress value, success, and failure carrying a CompressError.
 */
package unnamed

/**
 * Receives the progress and the outcome of a video transcode started with
 * TaskExecutor2.startTranscode.
 */
interface CompressListener {
    fun onProgress(progress: Float)

    fun onSuccess()

    fun onError(error: CompressError)
}
