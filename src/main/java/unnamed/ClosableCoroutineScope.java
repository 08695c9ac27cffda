/*
 * Wraps a coroutine context so it can act as the scope and be used in try-with-resources. Closing
 * hands that context to ScopeCancellation.cancel with a null cause.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ClosableCoroutineScope implements AutoCloseable, c44 {
    public final CoroutineContext scope;

    public ClosableCoroutineScope(CoroutineContext coroutineContext) {
        this.scope = coroutineContext;
    }

    @Override
    public void close() {
        ScopeCancellation.cancel(getCoroutineContext(), null);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.scope;
    }
}
