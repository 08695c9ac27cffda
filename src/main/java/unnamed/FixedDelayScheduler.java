/*
 * Schedule policy with a delay fixed at construction; evaluate returns PRIMARY only when the input
 * kind is 1 and SECONDARY for any other kind.
 */
package unnamed;

public final class FixedDelayScheduler implements SchedulePolicy {
    public final long delayMillis;

    public FixedDelayScheduler(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    @Override
    public final long getDelayMillis() {
        return this.delayMillis;
    }

    @Override
    public final ScheduleOutcome evaluate(ScheduleInput input) {
        return input.kind == 1 ? ScheduleOutcome.PRIMARY : ScheduleOutcome.SECONDARY;
    }
}
