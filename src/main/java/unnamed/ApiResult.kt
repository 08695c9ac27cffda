/*
 * Callers branch with a when over the three subclasses; the error and progress results are
 * ApiResult<Nothing>, so through the out variance they fit any ApiResult<T>.
 */
package unnamed

/**
 * What a call to the app's web API gives back: its body, the error that stopped it (a server
 * reason, an HTTP status, a broken connection, ...), or, for transfers, how far it has got.
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val value: T) : ApiResult<T>() {
        /** The body under the name most callers read it by. */
        val data: T get() = value
    }

    data class ApiError(val error: NetworkError) : ApiResult<Nothing>()

    data class PercentProgress(val percent: Int) : ApiResult<Nothing>() {
        override fun toString() = "Progress(percent=$percent)"
    }
}
