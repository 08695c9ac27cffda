/*
 * Coroutine scope tied to a lifecycle. Its context is cancelled at once if the lifecycle is
 * already destroyed at construction. On a later lifecycle change where the state compares at or
 * below DESTROYED, the scope unregisters itself and cancels its context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class LifecycleScope implements LifecycleObserverCallback, ContextScope
{
    public final LifecycleHost lifecycle;
    public final CoroutineContext coroutineContext;
    
    public LifecycleScope(final LifecycleHost lifecycle, final CoroutineContext coroutineContext) {
        coroutineContext.getClass();
        this.lifecycle = lifecycle;
        this.coroutineContext = coroutineContext;
        // Checked at construction so that a scope created after destruction starts out cancelled.
        if (lifecycle.currentState() == LifecycleState.DESTROYED) {
            ContextGuard.cancelContext(coroutineContext, null);
        }
    }
    
    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
    
    @Override
    public final void onLifecycleChanged(final LifecycleSource lifecycleSource, final LifecycleEvent lifecycleEvent) {
        final LifecycleHost lifecycle = this.lifecycle;
        if (lifecycle.currentState().compareTo(LifecycleState.DESTROYED) <= 0) {
            // The scope is unregistered before its context is cancelled, so the lifecycle stops
            // calling it back.
            lifecycle.unregister(this);
            ContextGuard.cancelContext(this.coroutineContext, null);
        }
    }
}
