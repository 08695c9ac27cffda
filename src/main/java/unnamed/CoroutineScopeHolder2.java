/*
 * A ContextHolderBase subclass that only forwards the given CoroutineContext to its parent
 * constructor.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineScopeHolder2 extends ContextHolderBase {
    public CoroutineScopeHolder2(CoroutineContext coroutineContext) {
        super(coroutineContext);
    }
}
