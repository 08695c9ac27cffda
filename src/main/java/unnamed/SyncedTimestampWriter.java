/*
 * Applies a timestamp to a painter held by the cache while holding a private lock, so concurrent
 * callers cannot interleave the store step and the apply step.
 */
package unnamed;

import kotlin.Unit;

public final class SyncedTimestampWriter {
    public final TimedCache state;
    public final BitmapReferenceCache dispatcher;
    public final Object lock;

    public SyncedTimestampWriter(TimedCache state, BitmapReferenceCache dispatcher) {
        this.state = state;
        this.dispatcher = dispatcher;
        this.lock = new Object();
    }

    public final void setTimestamp(long timeUs) {
        synchronized (this.lock) {
            // state.target must be a TintedPainter. Its timeUs field is set before applyTime is
            // called with the same value.
            TintedPainter painter = (TintedPainter) this.state.target;
            painter.timeUs = timeUs;
            painter.applyTime(timeUs);
            Unit unit = Unit.INSTANCE;
        }
    }
}
