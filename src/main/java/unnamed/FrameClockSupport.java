/*
 * Looks up the coroutine context's element stored under KeyHolder.KEY; when it is absent, it logs
 * a warning and returns null rather than throwing, so callers must handle null.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class FrameClockSupport {

    public static final SuspendableElement requireFrameClock(CoroutineContext context) {
        SuspendableElement clock = (SuspendableElement) context.get(KeyHolder.KEY);
        if (clock == null) {
            Logger3.warn(
                    "A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
            return null;
        }
        return clock;
    }
}
