/*
 * Base class for a coroutine scope whose context is built lazily and whose close takes effect at
 * most once. close does an atomic compare-and-swap on the closed field. The first caller looks up
 * the Job element in the context and finishes it when it is a UnitSignalFuture. Every later call
 * returns at once.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;

public abstract class CloseableCoroutineScope implements CoroutineContextOwner {
    // Memory offset of "closed", used to close only once via compare-and-swap.
    public static final long CLOSED_OFFSET;
    private volatile int closed;
    public final Lazy cancelLazy;
    /**
     * Both lazies wrap a ContextProvider for this scope, built with different byte arguments;
     * contextLazy backs getCoroutineContext.
     */
    public final Lazy contextLazy;

    static {
        try {
            CLOSED_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(CloseableCoroutineScope.class.getDeclaredField("closed"));
        }
        catch (final Throwable error) {
            // Rethrows the reflection failure unchecked, so class initialization fails instead of
            // leaving the offset unset.
            throw rethrow(error);
        }
    }

    public CloseableCoroutineScope() {
        this.closed = 0;
        this.cancelLazy = LazyKt.lazy(new ContextProvider(this, (byte)0));
        this.contextLazy = LazyKt.lazy(new ContextProvider(this, (byte)1));
    }

    @Override
    public final void close() {
        // Only the call that moves closed from 0 to 1 goes on to finish the job.
        if (!UnsafeHolder.UNSAFE.compareAndSwapInt(this, CloseableCoroutineScope.CLOSED_OFFSET, 0, 1)) {
            return;
        }
        final CoroutineContext.Element element = this.getCoroutineContext().get(JobKey.INSTANCE);
        // If the context has no Job element, or it is some other type, nothing is finished.
        final UnitSignalFuture job = (element instanceof UnitSignalFuture) ? (UnitSignalFuture)element : null;
        if (job != null) {
            job.finish();
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return (CoroutineContext)this.contextLazy.getValue();
    }

    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
}
