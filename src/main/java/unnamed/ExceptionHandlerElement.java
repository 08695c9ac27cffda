/*
 * A coroutine context element, stored under the key given to its constructor, whose
 * handleException does nothing, so any exception passed to it is discarded.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ExceptionHandlerElement extends AbstractCoroutineContextElement
implements ExceptionHandler {
    public ExceptionHandlerElement(CoroutineContext.Key key) {
        super(key);
    }

    @Override
    public final void handleException(Throwable th, CoroutineContext coroutineContext) {
    }
}
