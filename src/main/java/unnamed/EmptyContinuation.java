/*
 * A shared continuation that runs in the empty coroutine context and ignores any result it is
 * resumed with.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation {
    public static final EmptyContinuation INSTANCE;
    public static final EmptyCoroutineContext EMPTY_CONTEXT;
    static {
        EmptyContinuation rpc = new EmptyContinuation();
        INSTANCE = rpc;

        EMPTY_CONTEXT = EmptyCoroutineContext.INSTANCE;
    }

    public EmptyContinuation() {
        super();
    }

    @Override
    public final CoroutineContext getContext() {
        return EMPTY_CONTEXT;
    }

    /**
     * Resuming does nothing, so a value or failure passed here is simply dropped.
     */
    @Override
    public final void resumeWith(Object result) {
    }
}
