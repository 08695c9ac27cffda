/*
 * One-shot scheduled future that fires at triggerTime, a wall-clock time in milliseconds. The
 * constructor wraps itself, the Handler and the task in a ComponentHolder, passes it to
 * executeTask and keeps the returned proxy. get and isDone go to that proxy's delegate, while
 * cancel and isCancelled go to the proxy itself. compareTo orders instances by remaining delay, so
 * the earliest sorts first.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class DelayedCallableFuture implements RunnableScheduledFuture {
    /**
     * Holds the callback that run() completes; it starts null, and run() does nothing while it is
     * null.
     */
    public final AtomicReference result = new AtomicReference(null);
    public final long triggerTime;
    public final Callable task;
    public final WeakFutureProxy future;

    @Override // java.util.concurrent.Future
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return this.future.delegate.get(timeout, unit);
    }

    public DelayedCallableFuture(Handler handler, long triggerTime, Callable task) {
        this.triggerTime = triggerTime;
        this.task = task;
        ComponentHolder wrapper = new ComponentHolder(this, handler, task);
        this.future = DialogComposables2.executeTask(wrapper);
    }

    @Override // java.util.concurrent.Future
    public final boolean cancel(boolean z) {
        return this.future.cancel(z);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object o) {
        Delayed p = (Delayed) o;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Both delays are read in milliseconds at call time; an argument that is not a Delayed
        // makes the cast throw ClassCastException.
        return Long.compare(getDelay(unit), p.getDelay(unit));
    }

    @Override // java.util.concurrent.Future
    public final Object get() {
        return this.future.delegate.get();
    }

    @Override // java.util.concurrent.Delayed
    public final long getDelay(TimeUnit unit) {
        // Goes negative once triggerTime has passed; convert truncates, so 1500 ms left reads as 1
        // in SECONDS.
        long delay = this.triggerTime - System.currentTimeMillis();
        return unit.convert(delay, TimeUnit.MILLISECONDS);
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return this.future.delegate.isDone();
    }

    @Override // java.util.concurrent.ScheduledFuture
    public final boolean isPeriodic() {
        return false;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Atomically claim the pending one-shot callback and complete it
        // with the task result. Calling run() twice is a no-op after the first claim.
        hw2 wrapper = (hw2) this.result.getAndSet(null);
        if (wrapper != null) {
            try {
                Object result = this.task.call();
                wrapper.a(result);
            } catch (Exception e) {
                wrapper.b(e);
            }
        }
    }
}
