/*
 * A scheduled task that resumes its consumer with the stored target and Unit when run; the delay
 * goes to ScheduledTaskBase, and toString appends the consumer to the base text.
 */
package unnamed;

import kotlin.Unit;

public final class ScheduledCallback extends ScheduledTaskBase {

    public final ResumeTarget target;
    public final Continuation2 consumer;

    @Override
    public final String toString() {
        return new StringBuilder(super.toString()).append(consumer).toString();
    }

    @Override
    public final void run() {
        consumer.resume(target, Unit.INSTANCE);
    }

    public ScheduledCallback(ResumeTarget target, long queryMillis, Continuation2 consumer) {
        super(queryMillis);
        this.target = target;
        this.consumer = consumer;
    }
}
