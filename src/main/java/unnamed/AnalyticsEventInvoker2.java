/*
 * Wraps a captured event time and event name as a ListenerSet event for analytics listeners. The
 * mode byte, fixed at construction, picks which of two static DefaultAnalyticsCollector helpers
 * receives each listener: mode 0 selects a, and any other value selects i0.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventInvoker2 implements ListenerSet.Event {

    public final byte mode;
    public final AnalyticsListener.EventTime eventTime;
    public final String eventName;

    public AnalyticsEventInvoker2(AnalyticsListener.EventTime eventTime2, String str, byte modeIn) {
        this.mode = modeIn;
        this.eventTime = eventTime2;
        this.eventName = str;
    }

    @Override
    public final void invoke(Object obj) {
        // Each listener is cast to AnalyticsListener, so the ListenerSet must hold only that type.
        switch (this.mode) {
            case 0:
                DefaultAnalyticsCollector.a(this.eventTime, this.eventName, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.i0(this.eventTime, this.eventName, (AnalyticsListener) obj);
                return;
        }
    }
}
