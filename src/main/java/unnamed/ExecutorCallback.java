/*
 * Adapts four kinds of listener to a ResultCallback by recording which constructor was used and,
 * on each result, deciding whether to post a runnable to the given executor. The runnable, not
 * this class, reaches the listener; it receives this callback, the result and a tag. Whether a
 * result is dispatched depends only on kind and on the result's canceled and isSuccessful state.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorCallback implements ResultCallback {
    /**
     * Set only by the constructors: 0 for OnCompleteListener, 1 for Disposable3, 2 for
     * FailureListener and 3 for ResultCallback7; it picks the branch in onResult.
     */
    public final byte kind;
    public final Object lock;
    public final Executor executor;
    /**
     * Typed as Object so one field can hold any of the four listener types.
     */
    public final Object listener;

    public ExecutorCallback(Executor executor, Disposable3 listener) {
        this.kind = (byte) 1;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onResult(OptionalValue optionalValue) {
        // Each branch takes the lock briefly before dispatching to the executor
        switch (this.kind) {
            case 0:
                // Kind 0 posts a runnable only for a canceled result; any other outcome returns
                // without dispatching.
                if (optionalValue.canceled) {
                    synchronized (this.lock) {
                    }
                    this.executor.execute(new TypedRunnable((byte) 13, this));
                }
                return;
            case 1:
                synchronized (this.lock) {
                }
                // Kind 1 posts for every result, whatever its outcome.
                this.executor.execute(new TaskRunnable3(this, false, optionalValue, (byte) 13));
                return;
            case 2:
                // A failed result is posted only if it was not canceled, so cancellations never
                // reach this listener kind.
                if (!optionalValue.isSuccessful() && !optionalValue.canceled) {
                    synchronized (this.lock) {
                    }
                    this.executor.execute(new TaskRunnable3(this, false, optionalValue, (byte) 14));
                }
                return;
            default:
                // Only the constructors set kind, so this branch serves kind 3 and posts
                // successful results only.
                if (optionalValue.isSuccessful()) {
                    synchronized (this.lock) {
                    }
                    this.executor.execute(new TaskRunnable3(this, false, optionalValue, (byte) 16));
                }
                return;
        }
    }

    public ExecutorCallback(Executor executor, FailureListener listener) {
        this.kind = (byte) 2;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public ExecutorCallback(Executor executor, ResultCallback7 listener) {
        this.kind = (byte) 3;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public ExecutorCallback(Executor executor, OnCompleteListener listener) {
        this.kind = (byte) 0;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }
}
