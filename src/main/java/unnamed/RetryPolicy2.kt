package unnamed

import kotlinx.coroutines.delay

/**
 * Retry various suspend functions by the provided [predicate],
 * you can customize the delay with [delayAction] for better user experience.
 * @param delayAction waits between two attempts, receiving the delay in milliseconds
 */
class RetryPolicy2<T> constructor(
    delayMillis: Long,
    private val predicate: (T) -> Boolean,
    private val delayAction: suspend (Long) -> Unit
) {
    /**
     * Stored as Long, so the full range of the given delay is kept.
     */
    private val delayMillis: Long = delayMillis

    constructor(delayMillis: Long, predicate: (T) -> Boolean) : this(
        delayMillis,
        predicate,
        delayAction = { delay(it) }
    )

    /** Re-runs [operation], handing each result to [onResult], until [predicate] accepts the result. */
    suspend fun retryUntil(
        operation: suspend () -> T,
        onResult: suspend (T) -> Unit,
    ): T {
        // operation runs at least once, and onResult sees every result, including the accepted
        // one. There is no attempt limit.
        var result = operation()
        onResult(result)
        do{
            if (predicate(result)) {
                break
            }
            // Waits only between attempts, never before the first one.
            delayAction(delayMillis.toLong())
            result = operation()
            onResult(result)
        } while (true)
        return result
    }
}
