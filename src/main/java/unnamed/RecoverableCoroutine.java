/*
 * Coroutine wrapper around a continuation and a context that treats any RecoverableException as
 * recoverable and leaves every other error to handlesException.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class RecoverableCoroutine extends DelegatingCoroutine {
    @Override
    public final boolean isRecoverable(Throwable th) {
        if (th instanceof RecoverableException) {
            return true;
        }
        return handlesException(th);
    }

    public RecoverableCoroutine(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }
}
