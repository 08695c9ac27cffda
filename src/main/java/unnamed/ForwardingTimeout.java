/*
 * Timeout whose every overridden method forwards to a delegate held in a public mutable field, so
 * assigning a new delegate redirects all later calls.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public final class ForwardingTimeout extends Timeout {

    public Timeout delegate;

    public ForwardingTimeout(Timeout delegate) {
        // A null delegate is rejected with NullPointerException at construction.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final Timeout clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override
    public final Timeout clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override
    public final long deadlineNanoTime() {
        return this.delegate.deadlineNanoTime();
    }

    @Override
    public final Timeout deadlineNanoTime(long nanoTime) {
        return this.delegate.deadlineNanoTime(nanoTime);
    }

    @Override
    public final boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override
    public final void throwIfReached() throws InterruptedIOException {
        this.delegate.throwIfReached();
    }

    @Override
    public final Timeout g(long time) {
        // The unit is only null-checked; delegate.g receives the raw time value with no
        // conversion.
        TimeUnit unit = TimeUnit.MILLISECONDS;
        unit.getClass();
        return this.delegate.g(time);
    }
}
