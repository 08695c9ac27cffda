/*
 * A ListenerSet event that delivers a stored event time and an int to one of six static
 * DefaultAnalyticsCollector callbacks. The callback is picked by a byte tag fixed at construction.
 * Each invoke call casts the listener to AnalyticsListener and passes it with both stored values,
 * so one instance can be replayed to every listener in a set. Tags 0 to 4 each pick their own
 * callback, and any other tag falls through to a final call.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventInvoker implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int windowIndex;
    public final byte eventType;

    /**
     * The argument named sourceType is stored as windowIndex. All three fields are final, so every
     * listener receives the same values.
     */
    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, int sourceType, byte tag) {
        this.eventType = tag;
        this.eventTime = eventTime;
        this.windowIndex = sourceType;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.eventType) {
            case 0: {
                int windowIndex = this.windowIndex;
                DefaultAnalyticsCollector.o(this.eventTime, windowIndex, (AnalyticsListener)listener);
                return;
            }
            case 1: {
                int windowIndex = this.windowIndex;
                DefaultAnalyticsCollector.f(this.eventTime, windowIndex, (AnalyticsListener)listener);
                return;
            }
            case 2: {
                int windowIndex = this.windowIndex;
                DefaultAnalyticsCollector.r(this.eventTime, windowIndex, (AnalyticsListener)listener);
                return;
            }
            case 3: {
                int windowIndex = this.windowIndex;
                DefaultAnalyticsCollector.V(this.eventTime, windowIndex, (AnalyticsListener)listener);
                return;
            }
            case 4: {
                int windowIndex = this.windowIndex;
                DefaultAnalyticsCollector.m(this.eventTime, windowIndex, (AnalyticsListener)listener);
                return;
            }
        }
        // Reached for any tag outside 0 to 4, negative byte values included.
        int windowIndex = this.windowIndex;
        DefaultAnalyticsCollector.A(this.eventTime, windowIndex, (AnalyticsListener)listener);
    }
}
