/*
 * Bundles an event time and decoder counters with a one-byte selector so ListenerSet can deliver
 * one notification to each registered AnalyticsListener by calling invoke once per listener.
 * invoke picks one of four static DefaultAnalyticsCollector methods by kind, and any kind other
 * than 0, 1 or 2 goes to a0.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEvent2 implements ListenerSet.Event {
    public final byte kind;
    public final AnalyticsListener.EventTime eventTime;
    public final DecoderCounters counters;

    public AnalyticsEvent2(AnalyticsListener.EventTime eventTime, DecoderCounters counters, byte kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.counters = counters;
    }

    @Override
    public final void invoke(Object obj) {
        // The listener cast happens on every call, so a non-listener argument fails with
        // ClassCastException inside the chosen branch.
        switch (kind) {
            case 0:
                DefaultAnalyticsCollector.i(eventTime, counters, (AnalyticsListener)obj);
                break;
            case 1:
                DefaultAnalyticsCollector.b(eventTime, counters, (AnalyticsListener)obj);
                break;
            case 2:
                DefaultAnalyticsCollector.p(eventTime, counters, (AnalyticsListener)obj);
                break;
            default:
                DefaultAnalyticsCollector.a0(eventTime, counters, (AnalyticsListener)obj);
                break;
        }
    }
}
