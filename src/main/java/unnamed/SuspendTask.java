/*
 * Single-method task that runs with a Continuation and returns an Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendTask {
    Object execute(Continuation continuation);
}
