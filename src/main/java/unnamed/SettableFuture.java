/*
 * Adds public completion methods to AbstractFuture. Each completes only through a compare-and-set
 * from a null value, so the first set, setException or setFuture wins and later calls return
 * false. setFuture may instead install a listener on a source future, and it passes this future's
 * cancellation on to that source.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SettableFuture extends AbstractFuture implements ListenableFuture {

    @Override
    public final boolean isCancelled() {
        return this.value instanceof Cancellation;
    }

    public final boolean set(Object value) {
        // A null result is stored as AbstractFuture.NULL because a null value field means the
        // future is not yet complete.
        Object tmp = value == null ? AbstractFuture.NULL : value;
        if (AbstractFuture.ATOMIC_HELPER.casValue(this, null, tmp)) {
            AbstractFuture.complete(this);
            return true;
        }
        return false;
    }

    public final boolean setException(Throwable throwable) {
        FailureHolder holder = new FailureHolder(throwable);
        if (AbstractFuture.ATOMIC_HELPER.casValue(this, null, holder)) {
            AbstractFuture.complete(this);
            return true;
        }
        return false;
    }

    public final boolean setFuture(ListenableFuture future) {
        Object obj;
        future.getClass();
        SetFuture listener;

        obj = this.value;

        if (obj == null) {
            if (future.isDone()) {
                Object resultHolder = AbstractFuture.getFutureValue(future);

                if (AbstractFuture.ATOMIC_HELPER.casValue(this, null, resultHolder)) {
                    AbstractFuture.complete(this);
                    return true;
                }
                return false;
            }

            // The listener is stored as the value first, so this future already counts as set
            // before the listener is registered on the source.
            listener = new SetFuture(this, future);

            if (AbstractFuture.ATOMIC_HELPER.casValue(this, null, listener)) {
                try {
                  Executor executor = DirectExecutor.INSTANCE;

                  future.addListener(listener, executor);
                  return true;
                } catch (Throwable th) {
                    FailureHolder fail;

                    try {
                        fail = new FailureHolder(th);
                    } catch (Throwable t2) {
                        fail = FailureHolder.FALLBACK_INSTANCE;
                    }
                    AbstractFuture.ATOMIC_HELPER.casValue(this, listener, fail);
                    return true;
                }
            }
            // The compare-and-set lost to another completion, so the current value is read again
            // for the cancellation check.
            obj = this.value;
        }

        // If this future was already cancelled, the source is cancelled too, with the same
        // interrupt flag.
        if (obj instanceof Cancellation) {
            Cancellation cancelWrapper = (Cancellation) obj;

            boolean cancelInt = cancelWrapper.wasInterrupted;

            future.cancel(cancelInt);
        }
        return false;
    }
}
