/*
 * Holds three Kotlin Durations, stored as raw longs and built once when the class loads:
 * shortTimeout is 30 seconds, mediumTimeout 30 minutes and longTimeout 10 minutes.
 */
package unnamed;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class DurationConstants {
   public static final int defaultIndex;
   public static final long longTimeout;
   public static final long shortTimeout;
   public static final long mediumTimeout;

   static {
      defaultIndex = 0;
      Duration.Companion companion = Duration.Companion;
      shortTimeout = DurationKt.toDuration(30, DurationUnit.SECONDS);
      DurationUnit unit = DurationUnit.MINUTES;
      mediumTimeout = DurationKt.toDuration(30, unit);
      longTimeout = DurationKt.toDuration(10, unit);
   }
}
