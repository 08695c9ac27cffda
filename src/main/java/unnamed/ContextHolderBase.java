/*
 * Subclasses inherit a public final context field, which the constructor sets once and nothing
 * reassigns.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Keeps the coroutine context it is given (CoroutineScopeHolder2).
 */
public abstract class ContextHolderBase {
    public final CoroutineContext coroutineContext;

    public ContextHolderBase(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }
}
