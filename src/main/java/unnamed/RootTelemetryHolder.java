/*
 * Lazily created process-wide holder for a root telemetry configuration. getInstance is
 * synchronized on the class, so concurrent first calls still create only one holder.
 */
package unnamed;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class RootTelemetryHolder {
   /**
    * Starts as null; callers can fall back to DEFAULT_CONFIG, which holds zeros and false flags,
    * until it is set.
    */
   public RootTelemetryConfiguration config;
   public static final RootTelemetryConfiguration DEFAULT_CONFIG = new RootTelemetryConfiguration(0, 0, 0, false, false);
   public static RootTelemetryHolder instance;

   public static synchronized RootTelemetryHolder getInstance() {
      RootTelemetryHolder holder = instance;
      if (holder == null) {
         holder = new RootTelemetryHolder();
         instance = holder;
      }

      return instance;
   }
}
