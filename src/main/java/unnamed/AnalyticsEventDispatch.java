/*
 * Holds an event code, a long value and a payload, and serves two roles. As a listener-set event,
 * it passes the payload and value to one of four DefaultAnalyticsCollector helpers, chosen by
 * kind. As a timed listener, it turns elapsed time into export progress and posts it on an
 * ExportViewModel.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

import kotlin.ranges.RangesKt;

public final class AnalyticsEventDispatch implements ListenerSet.Event, TimedListener {
   public final byte kind;
   public final Object payload;
   public final long value;

   public AnalyticsEventDispatch(byte kind, long value, Object payload) {
      this.kind = kind;
      this.payload = payload;
      this.value = value;
   }

   @Override
   public void onTimed(long time, RenderCallback2 stats) {
      // In this role the payload must be an ExportViewModel, so an instance whose payload is an
      // EventTime for invoke throws ClassCastException here.
      ExportViewModel viewModel = (ExportViewModel)this.payload;
      // Progress as a fraction of the total, capped at 1
      float progress = RangesKt.coerceAtMost(time / 1000.0F / this.value, 1.0F);
      viewModel.exportResult.post(new ProgressEvent(progress));
   }

   @Override
   public void invoke(Object listener) {
      // Kinds 0, 1 and 2 each pick their own helper; every other kind goes to U.
      switch (this.kind) {
         case 0:
            Object eventTime = this.payload;
            DefaultAnalyticsCollector.S((AnalyticsListener.EventTime)eventTime, this.value, (AnalyticsListener)listener);
            break;
         case 1:
            Object startTime = this.payload;
            DefaultAnalyticsCollector.C((AnalyticsListener.EventTime)startTime, this.value, (AnalyticsListener)listener);
            break;
         case 2:
            Object endTime = this.payload;
            DefaultAnalyticsCollector.H((AnalyticsListener.EventTime)endTime, this.value, (AnalyticsListener)listener);
            break;
         default:
            Object otherTime = this.payload;
            DefaultAnalyticsCollector.U((AnalyticsListener.EventTime)otherTime, this.value, (AnalyticsListener)listener);
      }

   }
}
