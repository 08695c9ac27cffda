/*
 * Contract for fetching data: two suspending variants that take a Continuation, and one that takes
 * a refresh request.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface CoroutineSource {
    Object fetchSuspending(TeditProject project, Continuation continuation);

    Object fetchLatest(Continuation continuation);

    Object fetchWithCallback(TeditProject project, RefreshRequest request);
}
