/*
 * Coroutine context element that receives uncaught throwables together with their context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ExceptionHandler extends CoroutineContext.Element {
    void handleException(Throwable throwable, CoroutineContext context);
}
