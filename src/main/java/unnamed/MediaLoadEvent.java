/*
 * Carries one load event's time, load info and media data, and replays them to each
 * AnalyticsListener that ListenerSet hands to invoke. The kind byte picks which static
 * DefaultAnalyticsCollector method receives them: 0 goes to s, 1 to y, and any other value to e.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class MediaLoadEvent implements ListenerSet.Event {
    public final byte kind;
    public final AnalyticsListener.EventTime eventTime;
    public final LoadEventInfo loadInfo;
    public final MediaLoadData mediaLoadData;

    public MediaLoadEvent(AnalyticsListener.EventTime eventTime, LoadEventInfo loadInfo, MediaLoadData mediaLoadData, byte kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.loadInfo = loadInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.s(this.eventTime, this.loadInfo, this.mediaLoadData, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.y(this.eventTime, this.loadInfo, this.mediaLoadData, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.e(this.eventTime, this.loadInfo, this.mediaLoadData, (AnalyticsListener) obj);
                return;
        }
    }
}
