/*
 * Gives access to the CoroutineContext that a scope carries.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineScope {
    CoroutineContext getCoroutineContext();
}
