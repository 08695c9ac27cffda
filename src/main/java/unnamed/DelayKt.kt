package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the calling coroutine is cancelled; it never returns normally.
 */
public suspend fun awaitResume(): Nothing = suspendCancellableCoroutine {}

/**
 * Delays coroutine for a given time without blocking a thread and
 * resumes it after a specified time.
 *
 * This suspending function is cancellable.
 * A non-positive time returns at once; [Long.MAX_VALUE] suspends until the coroutine is cancelled.
 *
 * @param timeMillis time in milliseconds.
 */
public suspend fun delay(timeMillis: Long) {
    if (timeMillis <= 0L) return // don't delay
    // For Long.MAX_VALUE nothing is scheduled, so only cancellation resumes the coroutine.
    return suspendCancellableCoroutine { cont ->
        if (timeMillis < Long.MAX_VALUE) {
            getDelay(cont.context).resumeLater(timeMillis, cont)
        }
    }
}

public suspend fun delay(duration: Duration) {
    delay(duration.toDelayMillis())
}

/**
 * Returns the [DelayScheduler] of the given context or [defaultDelayScheduler] if none
 * is present.
 */
fun getDelay(context: CoroutineContext): DelayScheduler =
    context[ContinuationInterceptor] as? DelayScheduler ?: defaultDelayScheduler

/** Converts a duration to whole milliseconds, rounding a positive duration up. */
internal fun Duration.toDelayMillis(): Long =
    when (isPositive()) {
        // Adding just under one millisecond rounds up: 1.2 ms becomes 2.199999 ms, which is 2
        // whole ms, while an exact 3 ms stays 3. An infinite duration gives Long.MAX_VALUE.
        true -> (this + 999999L.nanoseconds).inWholeMilliseconds
        // Zero and negative durations map to 0, so delay returns at once.
        false -> 0L
    }
