/*
 * Contract for deferred work keyed by a nanosecond time value: resuming a continuation, or running
 * a task with a Cancelable handle.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface DelayScheduler {
    void resumeLater(long nanoTime, Continuation2 continuation);

    Cancelable scheduleTimeout(long nanoTime, Runnable task, CoroutineContext coroutineContext);
}
