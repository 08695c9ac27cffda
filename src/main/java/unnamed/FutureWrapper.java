/*
 * Future that forwards every i18 call (a, cancel, both get forms, isCancelled and isDone) to a
 * delegate fixed at construction. The delegate is either the future passed in or one returned by
 * DialogComposables2.executeTask for a MultiTypeHolder that holds this wrapper. completer is
 * public and neither constructor assigns it.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class FutureWrapper implements i18 {
    public final i18 delegate;
    public hw2 completer;


    @Override
    public final void a(Runnable runnable, Executor executor) {
        this.delegate.a(runnable, executor);
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        return this.delegate.cancel(mayInterrupt);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    /**
     * Avoids double wrapping: an argument that is already a FutureWrapper comes back as is, and
     * any other is wrapped in a new instance.
     */
    public static FutureWrapper wrap(i18 future) {
        return future instanceof FutureWrapper ? ((FutureWrapper)future) : new FutureWrapper(future);
    }

    /**
     * this is handed to MultiTypeHolder before delegate is assigned, so during the executeTask
     * call the wrapper's delegate is still null.
     */
    public FutureWrapper() {
        this.delegate = DialogComposables2.executeTask(new MultiTypeHolder((byte) 13, this));
    }

    public FutureWrapper(i18 future) {
        // getClass() throws NullPointerException on a null future before the field is set.
        future.getClass();
        this.delegate = future;
    }
}
