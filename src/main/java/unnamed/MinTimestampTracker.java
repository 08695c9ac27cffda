package unnamed;

public final class MinTimestampTracker {
    public EventObserver writer;
    public LifecycleState minTimestamp;

    /**
     * While the writer callback runs, minTimestamp holds the lower of the old state and the
     * target. Afterwards it holds the target.
     */
    public final void recordEvent(LifecycleOwner observer, LifecycleEvent event) {
        LifecycleState next = event.getTargetState();
        LifecycleState state1 = this.minTimestamp;
        // minTimestamp must be set before the first event arrives.
        state1.getClass();
        if (next.compareTo(state1) < 0) {
            state1 = next;
        }
        this.minTimestamp = state1;
        this.writer.onStateChanged(observer, event);
        this.minTimestamp = next;
    }
}
