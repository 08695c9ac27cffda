/*
 * Tracks an optional absolute deadline and a separate relative timeout, both in nanoseconds, with
 * setters that return this so calls can be chained. throwIfReached checks for interruption first
 * and then the deadline.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class Timeout {
    public static final NoTimeout NONE = new NoTimeout();
    public long deadlineNanos;
    public boolean hasDeadline;
    public long timeoutNanos;

    public Timeout clearDeadline() {
        this.hasDeadline = false;
        return this;
    }

    public Timeout clearTimeout() {
        this.timeoutNanos = 0;
        return this;
    }

    /**
     * Valid only after deadline() has been called; otherwise Logger3.fail is called.
     */
    public long deadlineNanoTime() {
        if (this.hasDeadline) {
            return this.deadlineNanos;
        }
        Logger3.fail("No deadline");
        return 0;
    }

    public Timeout deadline(long deadlineNanoTime) {
        this.hasDeadline = true;
        this.deadlineNanos = deadlineNanoTime;
        return this;
    }

    public boolean hasDeadline() {
        return this.hasDeadline;
    }

    public void throwIfReached() throws InterruptedIOException {
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        } else if (this.hasDeadline && this.deadlineNanos - System.nanoTime() <= 0) {
            throw new InterruptedIOException("deadline reached");
        }
    }

    public Timeout timeout(long timeout) {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        if (timeout >= 0) {
            // Input is in milliseconds: timeout(1500) stores 1,500,000,000 ns, and 0 is accepted.
            this.timeoutNanos = unit.toNanos(timeout);
            return this;
        }
        ArgumentChecks.fail(Strings.concatLong(timeout, "timeout < 0: "));
        return null;
    }
}
