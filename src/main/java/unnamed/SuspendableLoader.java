package unnamed;

import kotlin.coroutines.Continuation;

/**
 * load returns directly, while loadSuspend takes a Kotlin continuation instead.
 */
public interface SuspendableLoader extends ExceptionFilterContext {
   Object load();

   Object loadSuspend(Continuation continuation);
}
