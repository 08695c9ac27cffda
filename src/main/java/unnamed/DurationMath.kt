package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DurationMath {
    val lazyValue: Lazy<Any?> = lazy(LazyValueInitializer(27))

    /** Number of intervals needed to cover the duration, rounded up; 0 when the interval is not positive. */
    fun chunkCount(
        intervalSec: Int,
        duration: kotlin.time.Duration,
    ): Int = intervalSec.takeIf { it > 0 }?.let { interval ->
        (duration.inWholeSeconds.coerceAtLeast(0L) + interval - 1) / interval
    }?.toInt() ?: 0

    /**
     * Runs the task body on the IO dispatcher. The cast is unchecked, so the task must be callable
     * as a suspend scope lambda.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun runTask(): Any? =
        withContext(Dispatchers.IO, FetchTask(2, null, 24) as suspend CoroutineScope.() -> Any?)
}
