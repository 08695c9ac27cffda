/*
 * Forwards a lifecycle event to writer while minTimestamp holds the lower of its current value and
 * the event's target state, then sets minTimestamp to the target state. For example, STARTED with
 * ON_RESUME forwards while it is STARTED and leaves RESUMED. minTimestamp must be set before the
 * first call.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class MinTimestampTracker {
    public LifecycleEventObserver writer;
    public Lifecycle.State minTimestamp;

    public final void recordEvent(LifecycleOwner observer, Lifecycle.Event event) {
        Lifecycle.State next = event.getTargetState();
        Lifecycle.State state1 = this.minTimestamp;
        state1.getClass();
        if (next.compareTo(state1) < 0) {
            state1 = next;
        }
        this.minTimestamp = state1;
        this.writer.onStateChanged(observer, event);
        this.minTimestamp = next;
    }
}
