/*
 * Builds a coroutine context on first request and caches it, tying its lifetime to stop and reset
 * callbacks. cachedContext has three states: null before anything happened, EMPTY_CONTEXT when a
 * stop or reset came before the first build, and the built context afterwards. getCoroutineContext
 * combines the parent context, a UnitSignalFuture child of the parent's job, the extra context and
 * an optional ScopeCloser. refreshContext either records the stop or hands the built context to
 * ContextGuard.check.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class LazyContextHolder implements ContextScope, StateListener {
    public static final EmptyContextMarker EMPTY_CONTEXT = new EmptyContextMarker();
    /**
     * Volatile so the lock-free fast path in getCoroutineContext sees a context published under
     * the lock.
     */
    public volatile CoroutineContext cachedContext;
    public final CoroutineContext extraContext;
    /**
     * Always this instance; both the refresh and the build synchronize on it.
     */
    public final LazyContextHolder lock;
    public final CoroutineContext parentContext;

    public LazyContextHolder(CoroutineContext coroutineContext, CoroutineContext coroutineContext2) {
        this.parentContext = coroutineContext;
        this.extraContext = coroutineContext2;
        this.lock = this;
    }

    @Override
    public final void onReset() {
        refreshContext();
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
        refreshContext();
    }

    // Marks a context that is not built yet as finished, or finishes the built one
    public final void refreshContext() {
        synchronized (this.lock) {
            CoroutineContext coroutineContext = this.cachedContext;
            if (coroutineContext == null) {
                this.cachedContext = EMPTY_CONTEXT;
            } else {
                ContextGuard.check(coroutineContext, new ContextHandler((byte) 0));
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        CoroutineContext autoCancelScope;
        CoroutineContext coroutineContext = this.cachedContext;
        // Fast path: a built context is returned without locking. The sentinel falls through so
        // that the stopped case is handled below.
        if (coroutineContext != null && coroutineContext != EMPTY_CONTEXT) {
            return coroutineContext;
        }
        ScopeElement scopeElement = (ScopeElement) this.parentContext.get(ScopeElement.KEY);
        if (scopeElement != null) {
            // Built outside the lock, and dropped if another thread finishes the build first.
            autoCancelScope = new ScopeCloser(scopeElement, this);
        } else {
            autoCancelScope = EmptyCoroutineContext.INSTANCE;
        }
        synchronized (this.lock) {
            // Re-read under the lock. If another thread already built the context, that context is
            // stored back unchanged and returned, so only one context is shared.
            CoroutineContext coroutineContext2 = this.cachedContext;
            if (coroutineContext2 == null) {
                CoroutineContext coroutineContext3 = this.parentContext;
                CoroutineElement coroutineElement = (CoroutineElement) coroutineContext3.get(JobKey.INSTANCE);
                UnitSignalFuture unitSignalFuture = new UnitSignalFuture(coroutineElement);
                coroutineContext2 = coroutineContext3.plus(unitSignalFuture).plus(this.extraContext).plus(autoCancelScope);
            } else if (coroutineContext2 == EMPTY_CONTEXT) {
                // Already stopped: the new job is completed right away
                CoroutineContext coroutineContext4 = this.parentContext;
                CoroutineElement coroutineElement2 = (CoroutineElement) coroutineContext4.get(JobKey.INSTANCE);
                JobHandle unitSignalFuture2 = new UnitSignalFuture(coroutineElement2);
                unitSignalFuture2.invokeOnCompletion(new ContextHandler((byte) 0));
                coroutineContext2 = coroutineContext4.plus(unitSignalFuture2).plus(this.extraContext).plus(autoCancelScope);
                ContextGuard.check(coroutineContext2, new ContextHandler((byte) 0));
            }
            this.cachedContext = coroutineContext2;
            Unit unit = Unit.INSTANCE;
        }
        return coroutineContext2;
    }
}
