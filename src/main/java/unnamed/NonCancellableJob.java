/*
 * Coroutine context element that acts as a job which is always active and is never cancelled or
 * completed. It ignores cancel and returns NonDisposableHandle for child attachment and completion
 * handlers, so nothing is registered and no handler ever fires. Operations that would need
 * completion, joining or reading a cancellation cause, throw instead.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class NonCancellableJob extends AbstractCoroutineContextElement implements ExceptionFilterContext {
    /**
     * Single shared instance, keyed by ContextKey.INSTANCE.
     */
    public static final NonCancellableJob INSTANCE = new NonCancellableJob(ContextKey.INSTANCE);

    public NonCancellableJob(CoroutineContext.Key key) {
        super(key);
    }

    @Override
    public final ChildHandle attachChild(JobHandle jobHandle) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
    }

    @Override
    public final CancellationException getCancellationException() {
        // The job is never cancelled, so there is no cause to return.
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final Cancelable invokeOnCompletion(boolean z, boolean z2, Function1 function1) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean isCompleted() {
        return false;
    }

    @Override
    public final Object join(Continuation continuation) {
        // Throws instead of suspending, because this job never completes.
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final Cancelable invokeOnCompletion(Function1 function1) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final boolean start() {
        // Returns false, as the job already counts as started.
        return false;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }
}
