/*
 * Collects per-key drag timing totals in a static map shared by all callers, with recordDrag
 * synchronized on the single INSTANCE. A key's window opens with its first sample, and is logged
 * and discarded when it closes.
 */
package unnamed;

import android.util.Log;

import java.util.Arrays;
import java.util.LinkedHashMap;

public final class DragPerformanceTracker {
   public static final DragPerformanceTracker INSTANCE = new DragPerformanceTracker();
   public static final LinkedHashMap timings = new LinkedHashMap();

   // Accumulates drag timings per key and logs a summary every 20 samples or 500 ms.
   public final synchronized void recordDrag(long modelNanos, long previewNanos, String key) {
      long now = System.nanoTime();
      LinkedHashMap timings = DragPerformanceTracker.timings;
      Object existing = timings.get(key);
      // A new window is stamped with the current time and starts with zero totals.
      if (existing == null) {
         DragTimingStats created = new DragTimingStats();
         existing = created;
         created.startedAtNs = now;
         created.samples = 0;
         created.modelNanos = 0L;
         created.previewNanos = 0L;
         created.maxSampleNanos = 0L;
         timings.put(key, existing);
      }

      DragTimingStats stats = (DragTimingStats)existing;
      ++stats.samples;
      stats.modelNanos += modelNanos;
      stats.previewNanos += previewNanos;
      // The slowest sample is the largest sum of model and preview time within one call.
      stats.maxSampleNanos = Math.max(stats.maxSampleNanos, modelNanos + previewNanos);
      // The time limit is checked only when a sample arrives. On flush, the totals print in
      // milliseconds with two decimals (12,345,678 ns gives 12.35), and the key is removed so the
      // next sample opens a fresh window.
      if (stats.samples >= 20 || now - stats.startedAtNs >= 500000000L) {
         Log.d("packaging_template_performance", "画布拖动 " + key + "：" + stats.samples + " 次，模型 " + String.format("%.2f", Arrays.copyOf(new Object[]{(double)stats.modelNanos / 1000000.0}, 1)) + "ms，预览 " + String.format("%.2f", Arrays.copyOf(new Object[]{(double)stats.previewNanos / 1000000.0}, 1)) + "ms，最慢单次 " + String.format("%.2f", Arrays.copyOf(new Object[]{(double)stats.maxSampleNanos / 1000000.0}, 1)) + "ms");
         timings.remove(key);
      }
   }
}
