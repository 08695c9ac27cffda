/*
 * A coroutine Job that also offers load() and a loadSuspend() that takes a Continuation.
 */
package unnamed;
import kotlinx.coroutines.Job;

import kotlin.coroutines.Continuation;

public interface SuspendableLoader extends Job {
   Object load();

   Object loadSuspend(Continuation continuation);
}
