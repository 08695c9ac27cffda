/*
 * A future that is already complete and also satisfies ScheduledFuture. Its delay is always zero,
 * and it compares as less than any other Delayed.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class CompletedScheduledFuture extends CompletedFuture implements ScheduledFuture {
    public CompletedScheduledFuture(byte kind, Object obj) {
        super(kind, obj);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Throws ClassCastException if the argument is not a Delayed.
        Delayed delayed = (Delayed) obj;
        // Returns -1 for every argument, so this future always sorts ahead of the one it is
        // compared with.
        return -1;
    }

    @Override // java.util.concurrent.Delayed
    public final long getDelay(TimeUnit timeUnit) {
        return 0L;
    }
}
