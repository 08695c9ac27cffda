/*
 * Packs an event time and a playback error into a ListenerSet.Event so the set can deliver it to
 * each registered listener. On invoke the target is cast to AnalyticsListener, and the three
 * values go to a static DefaultAnalyticsCollector method chosen by kind.
 */
package unnamed;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEvent implements ListenerSet.Event {
   public final byte kind;
   public final AnalyticsListener.EventTime eventTime;
   public final PlaybackException error;

   public AnalyticsEvent(AnalyticsListener.EventTime eventTime, PlaybackException error, byte kind) {
      this.kind = kind;
      this.eventTime = eventTime;
      this.error = error;
   }

   @Override
   public final void invoke(Object target) {
      AnalyticsListener listener;
      PlaybackException error;
      // kind is fixed at construction, so one instance always takes the same path: 0 selects o0
      // and every other value selects h. A target that is not an AnalyticsListener fails the cast
      // with ClassCastException.
      switch(this.kind) {
      case 0:
         error = this.error;
         listener = (AnalyticsListener) target;
         DefaultAnalyticsCollector.o0(this.eventTime, error, listener);
         break;
      default:
         error = this.error;
         listener = (AnalyticsListener) target;
         DefaultAnalyticsCollector.h(this.eventTime, error, listener);
      }

   }
}
