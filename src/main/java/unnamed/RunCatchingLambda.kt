/*
 * Works like runCatching for suspend blocks, but rethrows cancellation so coroutine cancellation
 * still propagates.
 */
package unnamed

import java.util.concurrent.CancellationException

suspend inline fun <T> runCatchingLambda(block: suspend () -> T): Result<T> {
    return try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
