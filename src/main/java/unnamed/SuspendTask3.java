/*
 * Declares one call, awaitResult, that reports its result through a Kotlin Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendTask3 {
    Object awaitResult(Continuation continuation);
}
