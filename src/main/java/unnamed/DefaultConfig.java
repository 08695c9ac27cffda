/*
 * Holds constants assigned once when the class loads. zeroIndices starts as a one-element list
 * containing 0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class DefaultConfig {

   public static final List zeroIndices;
   public static final byte retryCount;
   public static final float minThreshold;
   public static final float maxThreshold;
   public static final float step;
   public static final float timeoutMs;

   static {
      minThreshold = 0.001F;
      maxThreshold = 18.0F;
      step = 0.1F;
      timeoutMs = 800.0F;
      retryCount = 100;

      // mutableListOf returns a mutable list, and this one static instance is shared, so a change
      // made by any user is seen by all.
      zeroIndices = CollectionsKt.mutableListOf(new Integer[]{0});
   }
}
